/*
 * Holds one shared IndexedLambda, built once with the argument 13.
 */
package app.locale;

import lambdas.IndexedLambda;

public abstract class TextDefaults {
    public static final IndexedLambda defaultSetting = new IndexedLambda(13);
}
