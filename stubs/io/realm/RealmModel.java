// Stand-in for Realm's io.realm.RealmModel (also called app.model2.f3 / h.d.f3): marks a stored model.
package io.realm;

public interface RealmModel {
}
