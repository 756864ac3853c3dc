package belroria.keyboard;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belroria.keypad.LayoutFactory;
import belroria.logging.Logger;

/**
 * <p>
 * This class detects soft keyboard input in {@link EditText} elements of an activity and reports it as {@link TouchEvent}s.
 * </p>
 * <p>
 * <h3>IMPORTANT</h3>
 * Automatic input detection only covers views that derive from {@link EditText} within the activity's content view
 * and the fragments on its back stack. When automatic detection is disabled, use {@link #registerEditText(int)}
 * to register individual elements.
 * </p>
 */
public class KeyboardWatcher extends ActivityWatcher implements EditTextWatcher.TextChangeListener, OverlayView.Listener {

    public interface Callback {

        /**
         * Called when gets recorded touch event
         */
        void onEvent(TouchEvent event);

        /**
         * Indicates there's no ongoing event anymore. Called when the watched activity is destroyed.
         */
        void onCleared();
    }

    private static Set<Integer> registeredEditTextIds = new HashSet<>();
    private static final Object lock = new Object();

    private TouchEvent.TouchEventBuilder eventBuilder;

    private OverlayView overlay;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private List<EditTextWatcher> textWatchers = new ArrayList<>();
    private List<Integer> registeredIds = new ArrayList<>();

    private boolean enabled = true;

    private Callback listener;

    private KeyboardWatcher(Activity activity, Callback callback, boolean isAutoControlled) {
        super(activity);
        listener = callback;
        enabled = isAutoControlled;
        watchActivity(activity);
    }

    public KeyboardWatcher(Activity activity, Callback callback) {
        this(activity, callback, true);
    }

    /**
     * Records a text change reported by one of the watched {@link EditText} elements.
     */
    @Override
    public void onTextEvent(int viewId, int inputType, long touchDownNanos, long touchDownMillis, long touchDownSysThreadClock, String input, int endIndex, int cursorPosition, String pkg, String viewTag, float x, float y) {
        try {
            //reuse the same builder for subsequent events
            if (eventBuilder != null) {
                updateTextEvent(viewId, inputType, touchDownNanos, touchDownMillis, touchDownSysThreadClock, input, endIndex, cursorPosition, viewTag, x, y);
            } else {
                //init the builder
                TouchEvent.TouchEventBuilder builder = new TouchEvent.TouchEventBuilder();
                builder.setTouchUpSystemNano(touchDownNanos);
                builder.setTouchUpTimeMilli(touchDownMillis);
                builder.setTouchUpTimeSysClock(touchDownSysThreadClock);
                builder.setInput(input);
                builder.setTargetId(viewId);
                builder.setTargetType(inputType);
                builder.setInputType(endIndex);
                builder.setTextLength(cursorPosition);
                builder.setViewTag(viewTag);
                builder.setSize(x);
                builder.setPressure(y);
                eventBuilder = builder;
            }
            if (listener != null) {
                listener.onEvent(eventBuilder.build());
            }
        } catch (Exception e) {
            Logger.error(e, "onKeyboardTextEvent failed");
        }
    }

    // Update only the attributes that change to prevent object creation.
    private void updateTextEvent(int viewId, int inputType, long touchDownNanos, long touchDownMillis,
                                 long touchDownSysThreadClock, String input, int endIndex, int cursorPosition, String viewTag, float x, float y) {

        TouchEvent.TouchEventBuilder builder = eventBuilder;
        builder.setTouchUpTimeMilli(touchDownMillis);

        builder.setTouchUpSystemNano(touchDownNanos);
        builder.setTouchUpTimeSysClock(touchDownSysThreadClock);
        builder.setInput(input);
        builder.setTargetId(viewId);
        builder.setTargetType(inputType);
        builder.setInputType(endIndex);
        builder.setTextLength(cursorPosition);
        builder.setViewTag(viewTag);
        builder.setSize(x);
        builder.setPressure(y);

        View contentView = null;
        if (getActivity() != null) {
            contentView = getContentView(getActivity());
        }
        PointF position;
        if (input != null && !input.isEmpty()) {
            char theInput = input.charAt(0);
            position = LayoutFactory.getLayout(inputType).findKeyPoint(theInput);
        } else {
            //placeholder character used when there is no input
            position = LayoutFactory.getLayout(inputType).findKeyPoint('\u25d8');
        }

        if (!position.equals(-1.0F, -1.0F) && contentView != null) {
            builder.setPosition(position.x, position.x * contentView.getWidth());
            builder.setRawPosition(position.y, position.y * contentView.getHeight() / 2);
        }
    }

    /**
     * Register an EditText via its id belonging to a certain activity so that its changes can be recorded.
     * Note that this registration will only be effective if {@link #enabled} is false.
     * Register the view before it gets laid out, if possible.
     *
     * @param editTextId id of the edit-text to hook into
     */
    public void registerEditText(int editTextId) {
        try {
            if (enabled) {
                return;
            }
            if (registeredIds == null || registeredIds.contains(editTextId)) {
                return;
            }
            registeredIds.add(editTextId);
            if (getActivity() == null) {
                return;
            }
            View activityView = getContentView(getActivity());
            if (activityView == null) {
                return;
            }
            View view = activityView.findViewById(editTextId);
            //if the view is of later inflation, don't forget to call this again to watch the view.
            if (!(view instanceof EditText) || textWatchers == null) {
                return;
            }
            EditTextWatcher watcher = new EditTextWatcher((EditText) view, this);
            textWatchers.add(watcher);
        } catch (Exception e) {
            Logger.error(e, "registerEditText failed");
        }
    }

    //register activity specific items
    private void watchActivity(Activity activity) {
        if (enabled) {
            watchEditTexts(getContentView(activity));
            //also watch the EditTexts of the fragments on the back stack
            watchFragments(activity);
        } else {
            //watch only the explicitly registered ids
            watchEditTextsByIds(getContentView(activity), registeredIds);
        }
    }

    //see #watchActivity
    private void watchFragments(Activity activity) {
        Set<Fragment> fragments = collectFragments(activity);
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            watchEditTexts(fragment.getView());
        }
    }

    //see #watchActivity
    private Set<Fragment> collectFragments(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        int count = manager.getBackStackEntryCount();
        Set<Fragment> fragments = new HashSet<>();
        for (int i = 0; i < count; i++) {
            fragments.add(manager.findFragmentById(manager.getBackStackEntryAt(i).getId()));
        }
        return fragments;
    }

    //finds EditText views nested in the given view
    private void watchEditTexts(View root) {
        try {
            if (root instanceof ViewGroup) {
                int count = ((ViewGroup) root).getChildCount();
                for (int i = 0; i < count; i++) {
                    watchEditTexts(((ViewGroup) root).getChildAt(i));
                }
            } else if (root instanceof EditText) {
                synchronized (lock) {
                    if (!registeredEditTextIds.contains(root.hashCode())) {
                        registeredEditTextIds.add(root.hashCode());
                        EditTextWatcher editTextWatcher = new EditTextWatcher((EditText) root, this);
                        textWatchers.add(editTextWatcher);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e, "setTextWatchers failed");
        }
    }

    private void watchEditTextsByIds(View contentView, List<Integer> ids) {
        if (contentView == null) {
            return;
        }
        if (ids == null) {
            return;
        }
        if (textWatchers == null) {
            return;
        }
        for (Integer editTextId : ids) {
            View view = contentView.findViewById(editTextId);
            if (!(view instanceof EditText)) {
                continue;
            }
            try {
                EditTextWatcher watcher = new EditTextWatcher((EditText) view, this);
                textWatchers.add(watcher);
            } catch (Exception e) {
                Logger.error(e, "setTextWatchersByIds failed");
            }
        }
    }

    private void unwatchAll() {
        if (textWatchers != null) {
            for (EditTextWatcher watcher : textWatchers) {
                watcher.detach();
            }
            textWatchers.clear();
        }
    }

    private void removeTouchOverlay() {
        Activity activity = getActivity();
        if (activity != null) {
            if (overlay != null) {
                WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                overlay.setListener(null);
                throw null;
            }
        } else {
            Logger.warn("Attempt to remove touch listener window but the context activity was already removed from memory");
        }
        overlay = null;
    }

    @SuppressWarnings("deprecation")
    private void cleanup() {
        try {
            Activity activity = getActivity();
            if (activity == null) {
                Logger.warn("cleanup was requested after the activity was already removed from memory");
            }
            //clean up when the application is put to background
            View content = getContentView(activity);
            if (content != null && enabled) {
                if (layoutListener != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    } else {
                        //noinspection deprecation
                        content.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                    }
                }
            }
            layoutListener = null;
            unwatchAll();
            removeTouchOverlay();
            synchronized (lock) {
                registeredEditTextIds.clear();
            }
        } catch (Exception e) {
            Logger.error(e, "cleanup failed");
        }
    }

    @Override
    protected void onWatchedResumed(Activity activity) {
        watchActivity(activity);
    }

    @Override
    protected void onWatchedPaused() {
        cleanup();
    }

    @Override
    protected void onWatchedDestroyed() {
        Callback listener = this.listener;
        if (listener != null) {
            listener.onCleared();
            this.listener = null;
        }
    }
}
