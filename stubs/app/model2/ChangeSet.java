// Stand-in for Realm's ObjectChangeSet, handed to an object change listener.
package app.model2;

public interface ChangeSet {
}
