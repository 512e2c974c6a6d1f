// Stand-in for Realm's schema-less database view (see Realm.java).
package io.realm;

public class DynamicRealm {
}
