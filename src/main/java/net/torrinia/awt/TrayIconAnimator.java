/*
 * Cycles a tray icon through an array of images on a thread of its own, with one shared instance.
 * Callers set the icon and images, then startAnimator starts or resumes the thread, and run shows
 * the next frame each 1000 / fps ms while the status is RUNNING. stopAnimator only changes the
 * status; the loop then shows the first frame and suspends until resumed.
 */
package net.torrinia.awt;

import java.awt.Image;
import java.awt.TrayIcon;

public class TrayIconAnimator extends Thread {

	private static TrayIconAnimator _animator;

	private TrayIconAnimator() {
	}

	public enum STATUS {
		READY, RUNNING, STOPED, ERROR
	}

	private STATUS status = STATUS.READY;

	private TrayIcon trayIcon;

	private Image[] animatorImage;

	private int currentImageIndex;

	private int fps = 3;

	public static TrayIconAnimator getInstance() {
		if (_animator == null)
			_animator = new TrayIconAnimator();
		return _animator;
	}

	public void setTrayIcon(TrayIcon trayIcon) {
		this.trayIcon = trayIcon;
	}

	public TrayIcon getTrayIcon() {
		return trayIcon;
	}

	public boolean startAnimator() {
		if (trayIcon == null)
			return false;
		this.setStatus(STATUS.RUNNING);
		// A thread can be started only once, so a live thread that suspended itself is resumed
		// instead.
		if (this.isAlive())
			this.resume();
		else
			this.start();

		return true;
	}

	public void stopAnimator() {
		if (this.isAlive())
			this.setStatus(STATUS.STOPED);
	}

	private void setStatus(STATUS status) {
		this.status = status;
	}

	public STATUS getStatus() {
		return status;
	}

	public void setAnimatorImage(Image[] animatorImage) {
		this.animatorImage = animatorImage;
	}

	public Image[] getAnimatorImage() {
		return animatorImage;
	}

	public void run() {
		while (true) {

			// when not running, show the first frame (if any) and pause until resumed
			if (status != STATUS.RUNNING) {
				if (animatorImage != null && animatorImage.length > 0)
					trayIcon.setImage(animatorImage[0]);
				suspend();
				continue;
			}

			// A missing or empty image array sets ERROR, so the next pass takes the not-running
			// branch and suspends.
			if (animatorImage == null) {
				this.setStatus(STATUS.ERROR);
				continue;
			}

			if (animatorImage.length <= 0) {
				this.setStatus(STATUS.ERROR);
				continue;
			}

			// a shorter array may have been set since the last frame
			if (currentImageIndex >= animatorImage.length)
				currentImageIndex = 0;
			trayIcon.setImage(animatorImage[currentImageIndex]);
			// Wraps the index after the last frame: with 4 images, showing index 3 bumps it to 4,
			// which resets it to 0.
			if (++currentImageIndex == animatorImage.length)
				currentImageIndex = 0;

			try {
				// This is integer division, so the default fps of 3 sleeps 333 ms per frame.
				sleep(1000 / fps);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void setFps(int fps) {
		this.fps = fps;
	}

	public int getFps() {
		return fps;
	}
}
