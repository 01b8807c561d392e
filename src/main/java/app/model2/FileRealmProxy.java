/*
 * Maps ContentItem objects onto rows of an eight-column table named File: fileId as the primary
 * key, five strings, a link to an Upload row and a date. ColumnInfo resolves the column indices by
 * name, and schemaInfo describes the expected table. Each accessor reads or writes the row held in
 * proxyState after realm$injectObjectContext has filled it from the shared BaseRealm context.
 * copyOrUpdate binds any ContentItem to a realm, reusing a row with the same fileId when asked and
 * handing the upload link to UploadRealmProxy with the same cache. createDetachedCopy builds a
 * plain ContentItem, following the link one level deeper.
 */
package app.model2;

import com.support.text.util.TextStyler;
import app.contact.model.ContentItem;
import app.contact.model.Upload;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * The model class is ContentItem, while the table, schema and getTableName all use the name File.
 */
public class FileRealmProxy extends ContentItem
        implements RealmObjectProxy, FileFields {

    /**
     * Holds one column index per persisted field, each looked up by name in the File schema;
     * super(8) sizes it for the eight lookups below.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long fileIdIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long typeIndex;
        public long urlIndex;
        public long folderIdIndex;
        public long uploadIndex;
        public long modifiedDateIndex;

        public ColumnInfo(OsSchemaInfo info) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = info.a("File");
            this.fileIdIndex = a("fileId", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.urlIndex = a("url", objectSchemaInfo);
            this.folderIdIndex = a("folderId", objectSchemaInfo);
            this.uploadIndex = a("upload", objectSchemaInfo);
            this.modifiedDateIndex = a("modifiedDate", objectSchemaInfo);
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo from, io.realm.internal.ColumnInfo to) {
            ColumnInfo src = (ColumnInfo) from;
            ColumnInfo snk = (ColumnInfo) to;
            snk.fileIdIndex = src.fileIdIndex;
            snk.nameIndex = src.nameIndex;
            snk.descriptionIndex = src.descriptionIndex;
            snk.typeIndex = src.typeIndex;
            snk.urlIndex = src.urlIndex;
            snk.folderIdIndex = src.folderIdIndex;
            snk.uploadIndex = src.uploadIndex;
            snk.modifiedDateIndex = src.modifiedDateIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The field name list is built but not kept.
        ArrayList<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("fileId");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("type");
        fieldNames.add("url");
        fieldNames.add("folderId");
        fieldNames.add("upload");
        fieldNames.add("modifiedDate");
        Collections.unmodifiableList(fieldNames);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new ColumnInfo(info);
    }

    public static String getTableName() {
        return "File";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 passed to the Builder matches the eight properties added below. fileId gets the
        // first two flags set, matching its role as the primary key that setFileId refuses to
        // change, and the other strings and the date get none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("File", 8, 0);
        builder.a("fileId", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("folderId", RealmFieldType.STRING, false, false, false);
        // upload is the only link: an OBJECT column whose target is the Upload class, followed by
        // getUpload and setUpload.
        builder.a("upload", RealmFieldType.OBJECT, "Upload");
        builder.a("modifiedDate", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and all accessors dereference
     * them.
     */
    public ColumnInfo columnInfo;
    public ProxyState<ContentItem> proxyState;

    public FileRealmProxy() {
        this.proxyState.a();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Runs once: after the first call proxyState is set, and later calls return here.
        if (this.proxyState != null) {
            return;
        }
        // Copies what copyOrUpdate placed in the context just before constructing this proxy; c
        // must hold this class's ColumnInfo or the cast throws.
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        this.columnInfo = (ColumnInfo) realmThreadContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.c = realmThreadContext.a;
        this.proxyState.b = realmThreadContext.b;
        this.proxyState.d = realmThreadContext.d;
        this.proxyState.e = realmThreadContext.e;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getFileId() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.fileIdIndex);
    }

    @Override
    public void setFileId(String value) {
        // With proxyState.a true the call returns without writing; otherwise it always throws.
        // fileId is therefore only ever given through createObject in copyOrUpdate.
        if (this.proxyState.a) {
            return;
        }
        throw TextStyler.createException(this.proxyState.c, "Primary key field 'fileId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Shared pattern of the string setters. With the a flag set, nothing is written when d is
        // false, and otherwise the value goes to the table at this row's index. Without the flag,
        // the realm's l() runs and the row is written, with null clearing the cell.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.nameIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.nameIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.nameIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDescription() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.descriptionIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.descriptionIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.descriptionIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getType() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.typeIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.typeIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.typeIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getUrl() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.urlIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.urlIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.urlIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.urlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getFolderId() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.folderIdIndex);
    }

    @Override
    public void setFolderId(String value) {
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.folderIdIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.folderIdIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.folderIdIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.folderIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Upload getUpload() {
        this.proxyState.c.l();
        // A null link yields null; otherwise the linked row index is resolved to an Upload through
        // the realm's getObject.
        if (this.proxyState.b.isNullLink(this.columnInfo.uploadIndex)) {
            return null;
        }
        return this.proxyState.c.getObject(Upload.class, this.proxyState.b.getLink(this.columnInfo.uploadIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUpload(Upload value) {
        // With the a flag set, nothing happens when d is false or when e lists upload. Otherwise,
        // an Upload that is not a proxy is first copied in with copyToRealm, which needs
        // proxyState.c to be a v2. The link is then written to the table by the target row's
        // index, and null clears it.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (!this.proxyState.e.contains("upload")) {
                Upload obj = null;
                if (value != null) {
                    obj = value;
                    if (!(value instanceof RealmObjectProxy)) {
                        v2 realmInstance = (v2) this.proxyState.c;
                        obj = realmInstance.copyToRealm(value);
                    }
                }
                Row row = this.proxyState.b;
                if (obj == null) {
                    row.nullifyLink(this.columnInfo.uploadIndex);
                    return;
                }
                this.proxyState.a(obj);
                row.getTable().a(this.columnInfo.uploadIndex, row.getIndex(), ((RealmObjectProxy) obj).getProxyState().b.getIndex(), true);
                return;
            }
            return;
        }
        // Without the a flag, a non-null value is cast to RealmObjectProxy to read its row index,
        // so only an Upload that is already a proxy is linked here; null clears the link.
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.nullifyLink(this.columnInfo.uploadIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(this.columnInfo.uploadIndex, ((RealmObjectProxy) value).getProxyState().b.getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public Date getModifiedDate() {
        this.proxyState.c.l();
        // isNull is checked first so a null cell returns null instead of reaching getDate.
        if (this.proxyState.b.isNull(this.columnInfo.modifiedDateIndex)) {
            return null;
        }
        return this.proxyState.b.getDate(this.columnInfo.modifiedDateIndex);
    }

    @Override
    public void setModifiedDate(Date value) {
        // Dates follow the string setters' pattern, using setDate and setNull on the row.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.modifiedDateIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.modifiedDateIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.modifiedDateIndex);
            return;
        }
        this.proxyState.b.setDate(this.columnInfo.modifiedDateIndex, value);
    }

    /**
     * Returns a ContentItem bound to realm for object, using cache so each source object maps to
     * one result across this call and the nested Upload copies.
     */
    public static ContentItem copyOrUpdate(v2 realm, ContentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a realm with the same a_4 and an equal b_4.c is returned as is. A
        // different a_4 throws, and an equal a_4 with a different b_4.c falls through to a copy.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).getProxyState().c != null) {
                BaseRealm proxyRealm = ((RealmObjectProxy) object).getProxyState().c;
                if (proxyRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (proxyRealm.b_4.c.equals(realm.b_4.c)) {
                    return object;
                }
            }
        }
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentItem) cachedRealmObject;
        }
        ContentItem realmObject = null;
        // Kept apart from update because the create branch passes the caller's update flag on to
        // the nested Upload copy, even when the fileId turned out to be new.
        boolean primaryKeyValueAlreadyExists = update;
        if (update) {
            Table primaryKeyTable = realm.i.b(ContentItem.class);
            RealmSchema schema = realm.i;
            schema.a();
            long primaryKeyColumnIndex = ((ColumnInfo) schema.f.a(ContentItem.class)).fileIdIndex;
            String value = object.getFileId();
            // A null fileId is found with b on the key column and any other with a; -1 means no
            // row. Example: with update true, getFileId() returning f1 and a row f1 present, a
            // proxy is bound to that row and every non-key field, including upload, is overwritten
            // from object.
            long realmObjectIndex = value == null ? primaryKeyTable.b(primaryKeyColumnIndex) : primaryKeyTable.a(primaryKeyColumnIndex, value);
            if (realmObjectIndex == -1) {
                primaryKeyValueAlreadyExists = false;
            } else {
                try {
                    // The context is filled before new FileRealmProxy() because
                    // realm$injectObjectContext reads it. The finally below runs a() on it even if
                    // construction or caching throws.
                    realmThreadContext.a = realm;
                    realmThreadContext.b = primaryKeyTable.f(realmObjectIndex);
                    RealmSchema schema1 = realm.i;
                    schema1.a();
                    realmThreadContext.c = schema1.f.a(ContentItem.class);
                    realmThreadContext.d = false;
                    realmThreadContext.e = Collections.emptyList();
                    realmObject = new FileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
                finally {
                    realmThreadContext.a();
                }
            }
        }
        if (primaryKeyValueAlreadyExists) {
            realmObject.setName(object.getName());
            realmObject.setDescription(object.getDescription());
            realmObject.setType(object.getType());
            realmObject.setUrl(object.getUrl());
            realmObject.setFolderId(object.getFolderId());

            // A null source upload clears the link. Otherwise an Upload already copied with this
            // cache is reused, and only a fresh one goes through UploadRealmProxy.copyOrUpdate,
            // here always in update mode.
            Upload uploadObj = object.getUpload();
            if (uploadObj == null) {
                realmObject.setUpload(null);
            } else {
                Upload cacheUpload = (Upload) cache.get(uploadObj);
                if (cacheUpload != null) {
                    realmObject.setUpload(cacheUpload);
                } else {
                    realmObject.setUpload(UploadRealmProxy.copyOrUpdate(realm, uploadObj, true, cache));
                }
            }
            realmObject.setModifiedDate(object.getModifiedDate());
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ContentItem) cachedCopy;
            } else {
                // fileId is given to createObject because setFileId cannot set it afterward. The
                // new object is cached before its fields and link are copied, so a nested copy
                // that reaches the same source with this cache gets this object rather than a
                // second row.
                realmObject = realm.createObject(ContentItem.class, object.getFileId(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setName(object.getName());
                realmObject.setDescription(object.getDescription());
                realmObject.setType(object.getType());
                realmObject.setUrl(object.getUrl());
                realmObject.setFolderId(object.getFolderId());

                Upload uploadObj = object.getUpload();
                if (uploadObj == null) {
                    realmObject.setUpload(null);
                } else {
                    Upload cacheUpload = (Upload) cache.get(uploadObj);
                    if (cacheUpload != null) {
                        realmObject.setUpload(cacheUpload);
                    } else {
                        // update is the caller's flag here, so it is true when an update was asked
                        // for but the fileId was new.
                        realmObject.setUpload(UploadRealmProxy.copyOrUpdate(realm, uploadObj, update, cache));
                    }
                }
                realmObject.setModifiedDate(object.getModifiedDate());
            }
        }
        return realmObject;
    }

    /**
     * Fills a plain ContentItem from a bound one, returning null past maxDepth or for null input;
     * cache keeps the shallowest depth at which each source was met.
     */
    public static ContentItem createDetachedCopy(ContentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        ContentItem standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cachedObject = cache.get(realmObject);
        // Example with maxDepth 2: met at depth 2 and then at depth 0, the second call refills the
        // copy and stores 0, so its upload is followed from depth 1. Met again at 1, 1 is not
        // below 0, and the copy is returned untouched.
        if (cachedObject == null) {
            standaloneObject = new ContentItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth < cachedObject.a) {
            standaloneObject = (ContentItem) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            return (ContentItem) cachedObject.b;
        }
        standaloneObject.setFileId(realmObject.getFileId());
        standaloneObject.setName(realmObject.getName());
        standaloneObject.setDescription(realmObject.getDescription());
        standaloneObject.setType(realmObject.getType());
        standaloneObject.setUrl(realmObject.getUrl());
        standaloneObject.setFolderId(realmObject.getFolderId());
        // The upload is copied one level deeper, with the same cache and maxDepth.
        standaloneObject.setUpload(UploadRealmProxy.createDetachedCopy(realmObject.getUpload(), currentDepth + 1, maxDepth, cache));
        standaloneObject.setModifiedDate(realmObject.getModifiedDate());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object prints Invalid object without reading fields. Otherwise each field
        // appears as {name:value}, with null for missing ones, and upload shows only the word
        // Upload, not its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sbob = new StringBuilder("File = proxy[");
        sbob.append("{fileId:");
        sbob.append(getFileId() != null ? getFileId() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{name:");
        sbob.append(getName() != null ? getName() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{description:");
        sbob.append(getDescription() != null ? getDescription() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{type:");
        sbob.append(getType() != null ? getType() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{url:");
        sbob.append(getUrl() != null ? getUrl() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{folderId:");
        sbob.append(getFolderId() != null ? getFolderId() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{upload:");
        sbob.append(getUpload() != null ? "Upload" : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{modifiedDate:");
        sbob.append(getModifiedDate() != null ? getModifiedDate() : "null");
        sbob.append("}");
        sbob.append("]");
        return sbob.toString();
    }
}
