/*
 * Stand-in for the report server's resource constants: the key of a catalog meta entry.
 */
package oracle.xdo.servlet.resources;

public class Constants {

    public static final class PropertyKey {

        private final String sawKey;

        PropertyKey(String sawKey) {
            this.sawKey = sawKey;
        }

        /**
         * The key as the meta file writes it.
         */
        public String getSawKey() {
            return sawKey;
        }
    }
}
