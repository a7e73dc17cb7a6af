/*
 * Caches one string preference under a fixed key. It reads from SharedPreferences on the first get
 * and writes through on set.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
   public String value;
   public boolean loaded;
    public final PreferenceStore prefsProvider;
    public final String key;

  public StringPreference(PreferenceStore prefs, String key) {
         this.prefsProvider = prefs;
         // Rejects a null or empty key.
         Preconditions.checkNotEmpty(key);
         this.key = key;
      }

   public final String get() {
         if (!this.loaded) {
         this.loaded = true;
            // Read only once: a missing key caches null, and later changes that other writers make
            // to this key are not seen.
            this.value = this.prefsProvider.getPreferences().getString(this.key, (String)null);
         }

      return this.value;
   }

   public final void set(String value) {
      SharedPreferences prefs = this.prefsProvider.getPreferences();
      SharedPreferences.Editor editor = prefs.edit();
         editor.putString(this.key, value);
         editor.apply();
         this.value = value;
      }
}
