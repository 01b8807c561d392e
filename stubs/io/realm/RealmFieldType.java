// Stand-in for Realm's io.realm.RealmFieldType: the column types that the models' schemas name.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, DATE, OBJECT, LIST
}
