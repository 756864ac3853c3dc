package belroria.gesture2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import belroria.maint.STConstants;
import belroria.util.Logger;

public class TouchWindowCallback implements Window.Callback {

    private Window.Callback wrappedCallback;
    private String gestureTag;
    private GestureDetector gestureDetector;
    private static Set<Integer> handledEvents = Collections.synchronizedSet(new HashSet<Integer>());
    private String packageName;

    public TouchWindowCallback(Window.Callback callback, Context context, String gestureTag, String packageName) {
        wrappedCallback = callback;
        this.gestureTag = gestureTag;
        this.packageName = packageName;
        if (STConstants.gestureRecorder == null) {
            STConstants.gestureRecorder = new GestureRecorder(context);
        }
        GestureRecorder recorder = STConstants.gestureRecorder;
        attachGestureDetector(context, recorder);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyEvent(event);
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        try {
            if (!handledEvents.contains(event.hashCode())) {
                handledEvents.add(event.hashCode());
                handled = true;
                handleTouchEvent(event);
            }
        } catch (Exception ex) {
            Logger.error(ex, "dispatchTouchEvent failed", new Object[0]);
        }

        try {
            return wrappedCallback.dispatchTouchEvent(event);
        } finally {
            if (handled) {
                handledEvents.remove(event.hashCode());
            }
        }
    }

    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrappedCallback.dispatchTrackballEvent(event);
    }

    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrappedCallback.dispatchGenericMotionEvent(event);
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
    }

    public View onCreatePanelView(int featureId) {
        return wrappedCallback.onCreatePanelView(featureId);
    }

    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrappedCallback.onMenuOpened(featureId, menu);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrappedCallback.onMenuItemSelected(featureId, item);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrappedCallback.onWindowAttributesChanged(attrs);
    }

    public void onContentChanged() {
        wrappedCallback.onContentChanged();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        wrappedCallback.onWindowFocusChanged(hasFocus);
    }

    public void onAttachedToWindow() {
        wrappedCallback.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        wrappedCallback.onDetachedFromWindow();
    }

    public void onPanelClosed(int featureId, Menu menu) {
        wrappedCallback.onPanelClosed(featureId, menu);
    }

    public boolean onSearchRequested() {
        return wrappedCallback.onSearchRequested();
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrappedCallback.onWindowStartingActionMode(callback, type);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrappedCallback.onWindowStartingActionMode(callback);
    }

    public void onActionModeStarted(ActionMode mode) {
        wrappedCallback.onActionModeStarted(mode);
    }

    public void onActionModeFinished(ActionMode mode) {
        wrappedCallback.onActionModeFinished(mode);
    }

    public boolean onSearchRequested(SearchEvent event) {
        return wrappedCallback.onSearchRequested(event);
    }

    private void attachGestureDetector(final Context context, final GestureRecorder gesture) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            public void run() {
                gestureDetector = new GestureDetector(context, gesture);
            }
        });
    }

    private void handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GestureRecorder.onTouchUp(event, gestureTag);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            GestureRecorder.setCurrentPackage(packageName);
        }
        gestureDetector.onTouchEvent(event);
    }

}
