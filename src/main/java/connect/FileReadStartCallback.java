package connect;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;

/**
 * The file-browse callback that was merged into ConnectionHelper: tells a FileObserver that a
 * file read starts.
 */
public final class FileReadStartCallback implements CallbackImpl {
    @Override
    public void onCallback(Object observer) {
        ((FileObserver) observer).onFileReadStart();
    }
}
