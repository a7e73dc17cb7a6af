// Stand-in for ExoPlayer's ParserException under the name the code uses.
package app.core;

import com.google.android.exoplayer2.ParserException;

public class AppException extends ParserException {
    public AppException(String message) {
        super(message);
    }
}
