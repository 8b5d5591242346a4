package app.upload;

import enums.EnumValues;

import java.io.File;

import kotlinx.coroutines.Deferred;

public abstract class BackgroundTask<Params, Progress, Result> {

    public Deferred<? extends Result> deferred;
    public ki.e dispatcher;
    public fi.e1_2 job;
    public int state = 1;

    public abstract void onPostExecute(Result result);

    public abstract File doInBackground(Object... params);

    // ordinal lookup table used by when-branches
    public static final class OrdinalMap {
        public static final int[] ordinalMap;

        static {
            // Maps enum ordinals 1 and 2 to branch numbers. Every other ordinal maps to 0.
            int[] map = new int[EnumValues.values(3).length];
            map[1] = 1;
            map[2] = 2;
            ordinalMap = map;
        }
    }
}
