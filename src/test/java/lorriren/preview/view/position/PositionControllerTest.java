/*
 * Drives a PositionController through pinches, scrolls, flings, neighbour drags and page changes,
 * then checks the rectangles and scales it reports. The view is 1000 by 2000 and holds three 4000
 * by 3000 pictures at box indices -1, 0 and 1. The listener reads the holding field, so a test
 * sets that field to tell the controller whether a finger is down. runAnimation steps
 * AnimationTime and the Robolectric clock together, and each test calls it before reading a
 * position that an animation moves.
 */
package lorriren.preview.view.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;

import lorriren.preview.data.Size;
import lorriren.preview.view.AnimationTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PositionControllerTest {
    private static final int VIEW_W = 1000;
    private static final int VIEW_H = 2000;
    /**
     * Fitting 4000 by 3000 into 1000 by 2000 takes scale min(1000/4000, 2000/3000) = 0.25, which
     * shows 1000 by 750 centred vertically: top (2000 - 750) / 2 = 625, bottom 1375.
     */
    private static final Rect FITTED = new Rect(0, 625, 1000, 1375);

    private PositionController pc;
    private boolean holding;

    @Before
    public void setUp() {
        pc = new PositionController(RuntimeEnvironment.getApplication(), new PositionControllerListener() {
            @Override
            public void invalidate() {
            }

            @Override
            public boolean isHoldingDown() {
                return holding;
            }
        });
        pc.setViewSize(VIEW_W, VIEW_H);
        Size[] sizes = {size(4000, 3000), size(4000, 3000), size(4000, 3000)};
        pc.moveBox(new int[]{-1, 0, 1}, true, true, false, sizes);
        for (int i = -1; i <= 1; i++) {
            // Box i reads sizes[i + 1], so box -1 takes sizes[0].
            pc.setImageSize(i, sizes[i + 1]);
        }
        pc.resetBoxSize();
    }

    @Test
    public void scaleStaysWithinFittedAndMaximalScaleOnceAPinchEnds() {
        assertEquals(FITTED, pc.getPosition(0));
        assertEquals(0.25f, pc.getImageScale(), 1e-6);
        assertEquals(2f, pc.getImageMaxScale(), 1e-6);
        assertEquals(15, pc.getImageAtEdges());

        // A pinch may overshoot the maximal scale a little, and springs back to it.
        pc.beginScale(500, 1000);
        pc.scaleBy(100f, 500, 1000);
        // The 100x request is held at 2.8, which is 1.4 times the maximal 2; only endScale's
        // animation brings it back to 2.
        assertEquals(2.8f, pc.getImageScale(), 1e-4);
        pc.endScale();
        runAnimation();
        assertEquals(2f, pc.getImageScale(), 1e-6);
        Rect r = pc.getPosition(0);
        // At scale 2 the picture is 8000 by 6000, so it overlaps every side of the view.
        assertTrue(r.left <= 0 && r.right >= VIEW_W && r.top <= 0 && r.bottom >= VIEW_H);

        // Shrinking below the fitted size is allowed while pinching (to leave the viewer).
        pc.beginScale(500, 1000);
        pc.scaleBy(0.001f, 500, 1000);
        // The near-zero request stops at 0.15, which is 0.6 times the fitted 0.25.
        assertEquals(0.15f, pc.getImageScale(), 1e-4);
        assertTrue(pc.isAtMinimalScale());
        pc.endScale();
        runAnimation();
        assertEquals(FITTED, pc.getPosition(0));

        pc.zoomIn(500, 1000, 100f);
        runAnimation();
        assertEquals(2f, pc.getImageScale(), 1e-6);
        pc.resetToFullView();
        // Just after the call, the target is the minimal scale but the shown scale has not moved
        // yet; isAtMinimalScale only turns true after the animation.
        assertTrue(pc.isInMinimalScale());
        assertFalse(pc.isAtMinimalScale());
        runAnimation();
        assertEquals(FITTED, pc.getPosition(0));
    }

    @Test
    public void zoomedPictureScrollsAndFlingsOnlyToItsEdges() {
        pc.zoomIn(500, 1000, 1f);
        runAnimation();
        // At scale 1 the picture is 4000 by 3000, centred on the view's centre at 500, 1000: left
        // 500 - 2000 = -1500, top 1000 - 1500 = -500.
        assertEquals(new Rect(-1500, -500, 2500, 2500), pc.getPosition(0));
        assertEquals(0, pc.getImageAtEdges());

        pc.scrollPage(100000, 100000);
        assertEquals(new Rect(0, 0, 4000, 3000), pc.getPosition(0));
        assertEquals(PositionController.IMAGE_AT_LEFT_EDGE | PositionController.IMAGE_AT_TOP_EDGE,
                pc.getImageAtEdges());

        assertTrue(pc.flingPage(-1000000, -1000000));
        runAnimation();
        // The fling stops with the right edge at 1000 and the bottom edge at 2000: left 1000 -
        // 4000 = -3000, top 2000 - 3000 = -1000.
        assertEquals(new Rect(-3000, -1000, 1000, 2000), pc.getPosition(0));
        assertEquals(PositionController.IMAGE_AT_RIGHT_EDGE | PositionController.IMAGE_AT_BOTTOM_EDGE,
                pc.getImageAtEdges());
        // Nowhere left to go.
        assertFalse(pc.flingPage(-5000, -5000));
    }

    @Test
    public void fittedPictureFollowsTheFingerTowardANeighbourAndSnapsBack() {
        pc.moveBox(new int[]{-1, 0, 1}, false, true, false, null);
        // No previous picture: it cannot be dragged to the right.
        pc.scrollPage(300, 50);
        assertEquals(FITTED, pc.getPosition(0));
        assertFalse(pc.flingPage(-3000, 0));

        // With a finger down, the fitted picture follows the scroll by the full 300 instead of
        // being held in place.
        holding = true;
        pc.scrollPage(-300, 0);
        Rect current = pc.getPosition(0);
        Rect next = pc.getPosition(1);
        assertEquals(-300, current.left);
        // The next picture's slot starts a gap after the current one's.
        assertEquals(current.left + VIEW_W + 16, next.left);
        holding = false;
        // The finger is lifted before endScroll, so the controller animates the picture back to
        // the fitted position.
        pc.endScroll();
        assertTrue(pc.isAnimating(0));
        runAnimation();
        assertEquals(FITTED, pc.getPosition(0));
    }

    @Test
    public void pageChangeSlidesTheNeighbourInAndNewSizesKeepWhatIsShown() {
        pc.scrollPage(-400, 0);
        Rect nextBefore = pc.getPosition(1);
        // The old next picture becomes the current one where it is, then slides to the centre.
        pc.moveBox(new int[]{0, 1, Integer.MAX_VALUE}, true, true, false,
                new Size[]{null, null, size(0, 0)});
        assertEquals(nextBefore, pc.getPosition(0));
        pc.startHorizontalSlide();
        runAnimation();
        assertEquals(FITTED, pc.getPosition(0));
        assertTrue(pc.getPosition(-1).right < 0);

        // A zoomed thumbnail-sized box keeps its displayed size when the real size arrives.
        pc.setImageSize(0, size(1000, 750));
        assertEquals(FITTED, pc.getPosition(0));
        pc.zoomIn(500, 1000, 2f);
        runAnimation();
        assertEquals(2f, pc.getImageScale(), 1e-6);
        pc.setImageSize(0, size(4000, 3000));
        // The displayed width is kept: 1000 at scale 2 is 2000, and a 4000 wide picture needs
        // scale 0.5 to stay 2000 wide.
        assertEquals(0.5f, pc.getImageScale(), 1e-6);
        assertEquals(2000, pc.getPosition(0).width());
    }

    /**
     * The first step starts pending animations at the current time. Moving the clock 3 s on and
     * stepping again finishes every animation these tests start, and the last assertion checks
     * that for box 0.
     */
    private void runAnimation() {
        AnimationTime.update();
        pc.advanceAnimation();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        AnimationTime.update();
        pc.advanceAnimation();
        assertFalse(pc.isAnimating(0));
    }

    private static Size size(int w, int h) {
        Size s = new Size();
        s.width = w;
        s.height = h;
        return s;
    }
}
