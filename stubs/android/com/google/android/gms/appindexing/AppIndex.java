// Stand-in for play-services app indexing (a Google service): only the name of the API, which
// the app adds to a GoogleApiClient that it never connects.
package com.google.android.gms.appindexing;

public class AppIndex {
    public static final String API = "AppIndex.API";
}
