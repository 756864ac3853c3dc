package com.dorrenia.wish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.dialog.BaseDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /** A screen for a signed-out user too, hosting the dialogs under test. */
    public static class TestActivity extends DrawerActivity {
        @NonNull
        @Override
        protected UiFragment<?> createMainContentFragment() {
            return new TestFragment();
        }

        @Override
        public boolean requiresAuthentication() {
            return false;
        }
    }

    public static class TestFragment extends UiFragment<TestActivity> {
        @Override
        public int getLayoutResourceId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initialize() {
        }

        @Override
        public void releaseImages() {
        }

        @Override
        public void restoreImages() {
        }
    }

    public static class TestDialog extends BaseDialogFragment<TestActivity> {
        @Override
        public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    private ActivityController<TestActivity> mController;

    private TestActivity startActivity() {
        mController = Robolectric.buildActivity(TestActivity.class).setup();
        return mController.get();
    }

    @After
    public void finishActivity() {
        mController.pause().stop().destroy();
    }

    @Test
    public void aScreenHostsItsContentAndServiceFragments() {
        TestActivity activity = startActivity();

        assertNotNull(activity.getUiFragment(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT).getView());
        assertNotNull(activity.getServiceFragment());
        assertNotNull(activity.getActionBarManager());
    }

    @Test
    public void aResultGoesToTheCallbackOfItsRequestCodeOnce() {
        TestActivity activity = startActivity();
        List<String> results = new ArrayList<>();
        int requestCode = activity.addResultCodeCallback(
                (baseActivity, code, resultCode, data) -> results.add("code " + resultCode));
        activity.addResultCallback((baseActivity, code, resultCode, data) -> results.add("any " + code));

        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW), requestCode);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_VIEW), Activity.RESULT_OK, null);
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW), requestCode);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_VIEW), Activity.RESULT_CANCELED, null);

        assertEquals(List.of("code -1", "any " + requestCode, "any " + requestCode), results);
    }

    @Test
    public void aDialogHandsItsSelectionOrCancelToItsCallback() {
        TestActivity activity = startActivity();
        List<String> calls = new ArrayList<>();
        BaseDialogFragment.BaseDialogCallback callback = new BaseDialogFragment.BaseDialogCallback() {
            @Override
            public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, @Nullable Bundle results) {
                calls.add("selected " + choice);
            }

            @Override
            public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                calls.add("cancelled");
            }
        };

        TestDialog chosen = new TestDialog();
        activity.startDialog(chosen, callback);
        shadowOf(Looper.getMainLooper()).idle();
        chosen.makeSelection(2, null);
        TestDialog cancelled = new TestDialog();
        activity.startDialog(cancelled, callback);
        shadowOf(Looper.getMainLooper()).idle();
        cancelled.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("selected 2", "cancelled"), calls);
    }
}
