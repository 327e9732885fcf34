// Stand-in for the B4A runtime's BA, which no registry serves: only the members that the
// com.soltevio libraries use. A B4A app hands one in with its Context.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BA {

	public Context context;

	public BA(Context context) {
		this.context = context;
	}

	/** The name under which a B4A app knows the library class. */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	/** The library's version. */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
