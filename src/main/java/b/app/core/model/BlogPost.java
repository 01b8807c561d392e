/*
 * Holds one stored blog article as a Realm object keyed by its id. Its one-letter setters are
 * overloads picked at compile time by argument type, so which field changes depends on the static
 * type passed.
 */
package b.app.core.model;

import java.util.Date;

import app.contact.model.TextEntry;
import app.contact.model.Upload;
import app.model2.c3;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored blog article, set from the backend's article by StartupLoader.
 */
public class BlogPost extends RealmObject {
    @PrimaryKey
    public String id;
    public Boolean active;
    public String author;
    public String content;
    public String blogId;
    public Date createDate;
    public Upload image;
    public String summary;
    public String handle;
    public c3<TextEntry> tags;
    public String title;
    public Date updateDate;

    /**
     * a is overloaded for String (id), Boolean (active), Upload (image) and Date (updateDate); a
     * bare a(null) is ambiguous and does not compile, so null must be cast.
     */
    public void a(String id) {
        this.id = id;
    }

    public void a(Boolean active) {
        this.active = active;
    }

    public void i(String author) {
        this.author = author;
    }

    public void s0(String content) {
        this.content = content;
    }

    public void o(String blogId) {
        this.blogId = blogId;
    }

    /**
     * b(Date) sets the creation date, while a(Date) sets the update date.
     */
    public void b(Date createDate) {
        this.createDate = createDate;
    }

    public void a(Upload image) {
        this.image = image;
    }

    public void m(String summary) {
        this.summary = summary;
    }

    public void g(String handle) {
        this.handle = handle;
    }

    public void b(c3<TextEntry> tags) {
        this.tags = tags;
    }

    /**
     * b(String) sets the title, while a(String) sets the id.
     */
    public void b(String title) {
        this.title = title;
    }

    public void a(Date updateDate) {
        this.updateDate = updateDate;
    }
}
