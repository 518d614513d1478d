/*
 * Drives the shared animator against a real tray icon whose setImage calls are recorded. It checks
 * that frames cycle in order, that stopping leaves frame zero showing and halts updates, that the
 * animator resumes, and that swapping in a shorter array mid-cycle restarts from that array's
 * first frame. Timing relies on loose sleeps, so counts are checked with slack rather than
 * exactly.
 */
package net.torrinia.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class TrayIconAnimatorTest {

	@Test
	public void animatesFramesInOrderStopsOnFrameZeroAndResumes() throws Exception {
		TrayIconAnimator animator = TrayIconAnimator.getInstance();
		// No tray icon has been given yet, so the test expects the start to be refused.
		assertFalse(animator.startAnimator());

		Image[] frames = new Image[3];
		for (int i = 0; i < frames.length; i++)
			frames[i] = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		// The list is written by whichever thread calls setImage and read by this one, hence a
		// copy-on-write list.
		final List<Image> shown = new CopyOnWriteArrayList<Image>();
		TrayIcon icon = new TrayIcon(frames[0]) {
			public void setImage(Image image) {
				shown.add(image);
				super.setImage(image);
			}
		};
		SystemTray.getSystemTray().add(icon);
		animator.setTrayIcon(icon);
		// Drops any images recorded while the icon was built and added, so only the animator's
		// frames are counted.
		shown.clear();

		// no frames: stopping before the first pass, then ERROR, and the thread waits for them
		assertTrue(animator.startAnimator());
		animator.stopAnimator();
		Thread.sleep(300);
		assertTrue(animator.startAnimator());
		Thread.sleep(300);
		assertEquals(TrayIconAnimator.STATUS.ERROR, animator.getStatus());
		assertTrue(shown.isEmpty());

		animator.setAnimatorImage(frames);
		animator.setFps(20);
		assertTrue(animator.startAnimator());
		Thread.sleep(600);
		animator.stopAnimator();
		Thread.sleep(300);
		assertEquals(TrayIconAnimator.STATUS.STOPED, animator.getStatus());
		int count = shown.size();
		// At 20 fps, 600 ms gives about 12 frames; requiring more than 6 leaves room for slow
		// timing.
		assertTrue(count > 6);
		for (int i = 0; i < count - 1; i++)
			assertSame(frames[i % 3], shown.get(i));
		// Every recorded image except the last follows the order 0, 1, 2, 0 and so on; the last
		// must be frame zero, put back by stopping.
		assertSame(frames[0], shown.get(count - 1));
		Thread.sleep(300);
		assertEquals(count, shown.size());

		assertTrue(animator.startAnimator());
		Thread.sleep(300);
		assertEquals(TrayIconAnimator.STATUS.RUNNING, animator.getStatus());
		assertTrue(shown.size() > count + 2);

		// a shorter array while the index is past its end: the loop goes on from its first frame
		animator.setFps(1);
		count = shown.size();
		// At 1 fps, waits until frames[1] has just been shown, so the next index is 2.
		while (shown.size() == count || shown.get(shown.size() - 1) != frames[1])
			Thread.sleep(10);
		animator.setAnimatorImage(new Image[] { frames[2], frames[0] });
		Thread.sleep(1300);
		// Index 2 is past the end of the new two-frame array, so the next frame shown is that
		// array's first, frames[2].
		assertSame(frames[2], shown.get(shown.size() - 1));
		animator.stopAnimator();
		SystemTray.getSystemTray().remove(icon);
	}
}
