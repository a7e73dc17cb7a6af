// Stand-in for Glide's Request under the name the code uses.
package app.core;

import com.bumptech.glide.request.Request;

public interface TrackedRequest extends Request {
}
