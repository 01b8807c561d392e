/*
 * Writes Menu objects through v2 and checks what k3 queries read back. One test covers ordering by
 * a field, a filtered lookup, and a lookup after the Menu records are written again. The other
 * checks that a second object with an existing id replaces the first one.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.contact.model.Menu;

import org.junit.Test;

public class RealmStoreTest {

    private static Menu menu(String id, String type, int sequence) {
        Menu menu = new Menu();
        menu.setId(id);
        menu.setType(type);
        menu.setSequence(sequence);
        return menu;
    }

    /** Menus stored the way StartupLoader stores them come back sorted by sequence. */
    @Test
    public void menusAreStoredAndReadBackBySequence() {
        v2 realm = v2.C();
        realm.d();
        realm.a(Menu.class);
        // Written out of sequence order, so the sort alone is what puts SHOWCASE first and BLOG
        // last.
        realm.c(menu("m2", "PAGE", 2));
        realm.c(menu("m1", "SHOWCASE", 1));
        realm.c(menu("m3", "BLOG", 3));
        realm.n();

        k3<Menu> query = new k3<>(v2.C(), Menu.class);
        query.a("sequence", SortOrder.ASCENDING);
        l3<Menu> menus = query.a();
        assertEquals(3, menus.size());
        assertEquals("SHOWCASE", menus.a().getType());
        assertEquals("BLOG", menus.get(2).getType());

        k3<Menu> blog = new k3<>(v2.C(), Menu.class);
        blog.a("type", "BLOG");
        Menu found = realm.a(blog.b());
        // Changing the object returned by a() leaves the BLOG menu unchanged when the query is run
        // again.
        found.setType("CHANGED");
        assertEquals("BLOG", blog.b().getType());

        realm.d();
        realm.a(Menu.class);
        realm.n();
        // After the same d(), a(Menu.class), n() steps that opened the test, the BLOG lookup
        // returns null.
        assertNull(blog.b());
    }

    /** Copy-or-update replaces the object with the same primary key instead of adding one. */
    @Test
    public void copyOrUpdateReplacesTheObjectWithTheSameKey() {
        v2 realm = v2.C();
        realm.d();
        realm.a(Menu.class);
        realm.c(menu("m1", "PAGE", 1));
        Menu unmanaged = menu("m1", "BLOG", 5);
        realm.c(unmanaged);
        realm.n();
        // Set after n(), and the read below still shows BLOG and sequence 5 from the second write.
        unmanaged.setType("LATER");

        l3<Menu> menus = new k3<>(realm, Menu.class).a();
        assertEquals(1, menus.size());
        assertEquals("BLOG", menus.a().getType());
        // getSequence returns an Integer, so it is compared with Integer.valueOf(5).
        assertEquals(Integer.valueOf(5), menus.a().getSequence());
    }
}
