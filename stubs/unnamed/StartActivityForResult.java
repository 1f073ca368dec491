// Stand-in for androidx.activity's ActivityResultContracts.StartActivityForResult: the
// intent is started as given and the result is its code and data.
package unnamed;

import android.content.Intent;

public final class StartActivityForResult {
    public final int kind;

    public StartActivityForResult(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Intent input) {
        return input;
    }

    public Result parseResult(int resultCode, Intent data) {
        return new Result(resultCode, data);
    }

    /** androidx.activity's ActivityResult. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
