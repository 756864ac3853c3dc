package com.dorrenia.wish.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.wish.dialog.bottomsheet.ReportIssueBottomSheet;
import com.dorrenia.wish.dialog.bottomsheet.SelectQuantityBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The bottom sheets inflate their data-bound contents, show and hand back the row a user clicks. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theQuantityPickerHandsBackThePickedQuantity() {
        List<Integer> picked = new ArrayList<>();
        SelectQuantityBottomSheet sheet = SelectQuantityBottomSheet.Companion.create(activity, 3, null,
                quantity -> {
                    picked.add(quantity);
                    return Unit.INSTANCE;
                });
        sheet.show();
        clickRow(list(sheet.getWindow().getDecorView()), 2);
        assertEquals(Arrays.asList(2), picked);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theReportIssueSheetHandsBackThePickedIssue() {
        List<String> picked = new ArrayList<>();
        ReportIssueBottomSheet sheet = ReportIssueBottomSheet.create(activity, picked::add,
                Arrays.asList("A problem with an order", "A problem with the app"));
        sheet.show();
        clickRow(sheet.getReportIssueView().getBinding().recyclerView, 1);
        assertEquals(Arrays.asList("A problem with the app"), picked);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theReportIssueSheetClosesOnItsX() {
        ReportIssueBottomSheet sheet = ReportIssueBottomSheet.create(activity, issue -> { },
                Arrays.asList("A problem with the app"));
        sheet.show();
        sheet.getReportIssueView().getBinding().xButton.performClick();
        assertFalse(sheet.isShowing());
    }
}
