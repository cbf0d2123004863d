/*
 * Lists the data sources a user profile can come from, each with a numeric id and a public flag. A
 * static map, built once when the class loads, turns an id back into its constant.
 */
package com.melsanex.soa.userprofile.api.enums;

import java.util.HashMap;
import java.util.Map;

public enum UserProfileDataSource {

    // user profile data source - ID listed
    MELSANEX( 1, false ), 
    SKA( 2, true ),
    PHYSICIAN_DB( 3, false ),
    NPPES( 4, true ),
    PD_BACKBONE( 5, true );

    private int mId;
    private boolean mIsPublic;

    /**
     * Sized to the number of constants and filled by the static block below, so every constant can
     * be found by its id.
     */
    private static Map<Integer, UserProfileDataSource> DATASOURCE_LOOKUP_MAP = new HashMap<Integer, UserProfileDataSource>( values().length );

    // Populate the MAP
    static {
        for (UserProfileDataSource dataSource : UserProfileDataSource.values()) {
            DATASOURCE_LOOKUP_MAP.put(dataSource.getId(), dataSource);
        }
    }

    /**
     * Returns null for an id with no matching constant, e.g. 0 or 6.
     */
    public static UserProfileDataSource getDatasource(int id) {
        return DATASOURCE_LOOKUP_MAP.get(id);
    }

    private UserProfileDataSource( int id, boolean publicDataSource ) {
        mId = id;
        mIsPublic = publicDataSource;
    }

    /**
     * @return the id
     */
    public int getId() {
        return mId;
    }

    /**
     * @return the isPublic
     */
    public boolean isPublic() {
        return mIsPublic;
    }
}
