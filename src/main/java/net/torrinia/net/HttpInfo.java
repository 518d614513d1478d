/*
 * Downloads the whole body of a URL into memory and keeps it as a string decoded with a selectable
 * charset. Callers set a URL through the constructor or setURL, may pick a charset, call connect,
 * and then read getContent, which stays empty until a connect succeeds.
 */
package net.torrinia.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * URL 内容
 */
public final class HttpInfo {
	private URLConnection connection;
	private URL url;
	private String content = "";
	private String decode = UTF_8;

	public static final String UTF_8 = "UTF-8";
	public static final String UTF_16 = "UTF-16";
	public static final String UTF_16BE = "UTF-16BE";
	public static final String UTF_16LE = "UTF-16LE";
	public static final String US_ASCII = "US-ASCII";
	public static final String ISO_8859_1 = "ISO-8859-1";

	public HttpInfo() {
	}

	/**
	 * Accepts only the six charset names defined below; any other name, including a different
	 * spelling, throws and keeps the previous charset.
	 */
	public void setDecode(String decode) throws Exception {
		if (decode.equals(UTF_8) || decode.equals(UTF_16) || decode.equals(UTF_16BE) || decode.equals(UTF_16LE)
				|| decode.equals(US_ASCII) || decode.equals(ISO_8859_1)) {
			this.decode = decode;
		} else {
			throw new Exception("Decode is not supported.");
		}
	}

	public String getDecode() {
		return decode;
	}

	public HttpInfo(URL u) {
		this.setURL(u);
	}

	public void setURL(URL u) {
		url = u;
	}

	public URL getUrl() {
		return url;
	}

	public void connect() throws IOException {

		if (url != null) {
			connection = url.openConnection();
			if (connection == null)
				throw new IOException("Connection is null.");

			InputStream in = connection.getInputStream();

			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024 * 4];
			int len = 0;
			try {
				// Reads in 4 KB chunks until read returns zero or less, and the stream is closed
				// even if a read fails.
				while ((len = in.read(buffer)) > 0) {

					temp.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			content = temp.toString(decode);
		} else
			throw new IOException("URL is null.");

	}

	public String getContent() {
		return content;
	}

}
