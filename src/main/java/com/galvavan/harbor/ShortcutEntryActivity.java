/*
 * Reads the shortcut ID extra from the launching intent, accepts it only if it parses as a UUID,
 * and then starts a coroutine that resolves the shortcut using the services held by
 * HarborApplication. A missing or malformed ID instead shows a long toast and finishes the
 * activity before the repository is touched.
 */
package com.galvavan.harbor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.UUID;

import unnamed.ComponentActivity;
import unnamed.Coroutines;
import unnamed.ResultFailure;
import unnamed.HarborServices;
import unnamed.ResolveShortcut;
import unnamed.ResultHandling;

/** Resolves a Harbor shortcut whose ID must be a UUID. */
public final class ShortcutEntryActivity extends ComponentActivity {
    @Override
    public final void onCreate(final Bundle saved) {
        super.onCreate(saved);
        final var extra = getIntent().getStringExtra(Intent.EXTRA_SHORTCUT_ID);
        String shortcutId;
        if (extra != null) {
            Object parsed;
            try {
                // The string passed on is UUID's canonical lowercase form, not the raw extra.
                // Anything fromString rejects becomes a ResultFailure and then null.
                parsed = UUID.fromString(extra).toString();
            } catch (final Throwable e) {
                parsed = new ResultFailure(e);
            }
            // A parse failure maps to null, so it joins the missing-extra case in the check below.
            shortcutId = (String) (parsed instanceof ResultFailure ? null : parsed);
        } else {
            shortcutId = null;
        }
        if (shortcutId == null) {
            showErrorAndFinish("This Harbor shortcut is invalid");
            return;
        }
        // The repository value is only requested once the ID is known to be valid.
        final var services = (HarborServices) ((HarborApplication) getApplication()).repository.getValue();
        Coroutines.launch(
            ResultHandling.scopeOf(this),
            null,
            new ResolveShortcut(
                services,
                shortcutId,
                this,
                null,
                6
            ),
            3
        );
    }

    /**
     * The toast is shown before finish, so the message is displayed as the activity closes.
     */
    public final void showErrorAndFinish(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
