package belroria.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

@SuppressLint("ViewConstructor")
class OverlayView extends View {

    public interface Listener {
    }

    OverlayView(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        throw null;
    }
}
