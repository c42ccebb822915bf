/*
 * Checks that MoreInformationFlowLayout puts equal children left to right, wraps a child that
 * would pass the width onto a new row, and caps the rows with setMaxLines. Each test builds the
 * layout with layoutWithTags and then runs one pass with measureAndLayout before reading
 * positions.
 */
package dev.bright.ultra.space.expert.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreInformationFlowLayoutTest {

    /**
     * Every child is 40 by 10 px, so two fit a 100 px row (80 px) and a third would end at 120 px.
     */
    private MoreInformationFlowLayout layoutWithTags(int count) {
        MoreInformationFlowLayout layout = new MoreInformationFlowLayout(
                RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        for (int i = 0; i < count; i++) {
            View tag = new View(RuntimeEnvironment.getApplication());
            tag.setLayoutParams(new ViewGroup.LayoutParams(40, 10));
            layout.addView(tag);
        }
        return layout;
    }

    private void measureAndLayout(MoreInformationFlowLayout layout) {
        // The width is exact and the height unspecified, so the measured height comes from the
        // rows alone.
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
    }

    @Test
    public void tagsThatDoNotFitWrapToTheNextLine() {
        MoreInformationFlowLayout layout = layoutWithTags(3);
        measureAndLayout(layout);
        // Two rows of 10 px: child 1 sits at 40 and child 2 wraps to the start of row two.
        assertEquals(20, layout.getMeasuredHeight());
        assertEquals(40, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(10, layout.getChildAt(2).getTop());
    }

    @Test
    public void maxLinesStopsTheLayoutAtTheLastLine() {
        MoreInformationFlowLayout layout = layoutWithTags(3);
        layout.setMaxLines(1);
        measureAndLayout(layout);
        assertEquals(10, layout.getMeasuredHeight());
        // With one line allowed, the third child gets no bounds, so its bottom stays 0.
        assertEquals(0, layout.getChildAt(2).getBottom());
    }
}
