/*
 * Persisted Realm model that holds two ContactInfo entries, a primary and a secondary, under an
 * integer primary key, and binds a ContactInfo to Android views. setIcon, setLabel and bindAction
 * each branch on the string returned by info.g() to choose an icon, to show or hide a label, or to
 * attach a click listener that opens an intent, a dialog or an in-app screen. The value of
 * info.a() decides whether analytics records a primary or a secondary event. bindAction sends both
 * color resource ids and raw colors through applyColor. Equality and hashing depend only on
 * getId().
 */
package app.contact.model;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import app.data.ApiHelper;
import app.checkout.ui.Analytics;
import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import com.support.text.util.TextStyler;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonShowcaseUrlActivity;

import app.model2.FastActionInterface;
import app.model2.v2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ContactAction extends RealmObject implements FastActionInterface {

    /**
     * Primary key, read and written through getId and setId; equals and hashCode depend on this
     * value alone.
     */
    @PrimaryKey
    public int index;

    /**
     * Exposed as the primary info through getContactInfo and setContactInfo; the binding methods
     * never read it and take the ContactInfo as a parameter instead.
     */
    public ContactInfo contact;
    /**
     * Secondary info, exposed through getSecondaryContactInfo and setSecondaryContactInfo.
     */
    public ContactInfo button;

    public ContactAction() {
        // managed proxies get their Realm context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setIcon(Context context, ImageView imageView, ContactInfo info, @Nullable String color) {
        // Only a null or empty type hides the view. A matched type sets the image but never makes
        // the view visible again, and an unmatched type leaves the view unchanged.
        if (TextUtils.isEmpty(info.g())) {
            imageView.setVisibility(View.GONE);
        } else if (info.g().equals("FACEBOOK")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.facebook);
            // A null color keeps the drawable as loaded; any other value is tinted, so it must be
            // a string Color.parseColor accepts, such as "#FF5722".
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("TWITTER")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.twitter);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("MAP")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.pin);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("PHONE")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.phone);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("EMAIL")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.message);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("WHATSAPP")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.whatsapp);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("URL")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.link);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("SHOPNEY_MESSAGE")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.message);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        } else if (info.g().equals("FACEBOOK_MESSENGER")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.message);
            imageView.setImageDrawable(color != null ? tint(drawable, color) : drawable);
        }
    }

    /**
     * mutate() gives the drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    private static Drawable tint(Drawable drawable, String color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, Color.parseColor(color));
        return wrapped;
    }

    /**
     * Returns false only when getPackageInfo throws NameNotFoundException. It uses the
     * application-wide instance, not a Context passed by the caller.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = BelritoApplication.instance.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactAction that = (ContactAction) o;

        // Identity is the primary key alone, so two separate copies with the same index compare
        // equal.
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        // The id is itself the hash, which keeps hashCode consistent with equals.
        return getId();
    }

    /**
     * Hides the view when info or its type string is null; otherwise it picks a branch by
     * info.g(). A null color leaves the background untouched, -1 applies the branch's default
     * color resource, and any other value goes to applyColor as a custom color. Only the first six
     * branches handle color. The rest only set a listener, and an unmatched type sets nothing.
     */
    public void bindAction(Context context, View view, ContactInfo info, @Nullable Runnable completion, @Nullable Integer color, @Nullable Integer colorAlt) {
        if (info == null || info.g() == null) {
            view.setVisibility(View.GONE);
            return;
        }

        if (info.g().equals("FACEBOOK")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.face);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(v -> {
                // The lambda calls info.l() when the click happens, so an empty value at that
                // moment makes the click do nothing.
                if (TextUtils.isEmpty(info.l())) return;
                if (completion != null) {
                    completion.run();
                }
                // A value that fails Patterns.WEB_URL, such as "my page", becomes an empty string.
                // Completion has already run and analytics is still recorded, but no activity is
                // started at the end.
                String urlString = Patterns.WEB_URL.matcher(info.l()).matches() ? info.l() : "";
                Uri uri = Uri.parse(urlString);
                try {
                    // getApplicationInfo throws when the package is absent; the catch swallows
                    // that and keeps the plain web URI. Only an installed, enabled package with a
                    // valid URL switches to the deep-link form, with the URL as its href.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    if (applicationInfo.enabled && !TextUtils.isEmpty(urlString)) {
                        uri = Uri.parse("fb://facewebmodal/f?href=" + urlString);
                    }
                } catch (Exception ignored) {
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // An info.a() of 1 records a primary event and 2 records a secondary one; null or
                // any other value records nothing. The MAP, EMAIL and WHATSAPP branches follow the
                // same rule.
                if (info.a() != null && info.a() == 1) {
                    Analytics.getInstance().trackEvent("FACEBOOK");
                } else if (info.a() != null && info.a() == 2) {
                    Analytics.getInstance().trackSecondaryEvent("FACEBOOK");
                }

                // The empty-string Uri that a non-URL value produces is never launched.
                if (!TextUtils.isEmpty(urlString))
                    context.startActivity(intent);
            });
        } else if (info.g().equals("TWITTER")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.twitter);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                // This branch ignores info.a() and always records a primary event.
                Analytics.getInstance().trackEvent("TWITTER");
                String urlString = info.l();
                Uri uri = Uri.parse(urlString);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // When the package is installed the intent is pinned to it; otherwise any app that
                // handles the URI may open it.
                if (isPackageInstalled("com.twitter.android")) {
                    intent.setPackage("com.twitter.android");
                    context.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
                // Here completion runs after the launch, whereas the FACEBOOK, MAP, PHONE, EMAIL
                // and WHATSAPP branches run it before.
                if (completion != null) {
                    completion.run();
                }
            });
        } else if (info.g().equals("MAP")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.map);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                if (completion != null) {
                    completion.run();
                }

                // info.l() is placed both after the geo: scheme and in the q= search term, with
                // z=10 as the zoom level.
                String urlString = TextStyler.builder("geo:").append(info.l()).append("?z=10&q=").append(info.l()).toString();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));

                if (info.a() != null && info.a() == 1) {
                    Analytics.getInstance().trackEvent("NAVIGATE");
                } else if (info.a() != null && info.a() == 2) {
                    Analytics.getInstance().trackSecondaryEvent("NAVIGATE");
                }

                // A missing map handler or any other launch failure is swallowed, so the click
                // then does nothing visible.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            });
        } else if (info.g().equals("PHONE")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.cell);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(info.l())) return;
                    if (completion != null) {
                        completion.run();
                    }

                    String title = context.getString(R.string.quick_action_button_title_call)
                            .toUpperCase();
                    String message = context
                            .getString(R.string.application_alert_message_no_internet_content)
                            .replace("\u00a3#$", info.l());
                    int color = context.getResources().getColor(R.color.alert_question);

                    // The call dialog gets "1" or "2" according to info.a(). For null or any other
                    // value no dialog appears, although completion has already run.
                    if (info.a() != null && info.a() == 1) {
                        new DialogHelper(context).showCallDialog("1", info.l());
                    } else if (info.a() != null && info.a() == 2) {
                        new DialogHelper(context).showCallDialog("2", info.l());
                    }
                }
            });
        } else if (info.g().equals("EMAIL")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.mail);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                if (completion != null) {
                    completion.run();
                }

                // EXTRA_EMAIL expects a String array, hence the one-element array; the chooser
                // lists the apps that accept text/html sends.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                String mail = info.l();
                String[] emailContainer = {mail};
                intent.putExtra(Intent.EXTRA_EMAIL, emailContainer);

                if (info.a() != null && info.a() == 1) {
                    Analytics.getInstance().trackEvent("EMAIL");
                } else if (info.a() != null && info.a() == 2) {
                    Analytics.getInstance().trackSecondaryEvent("EMAIL");
                }

                context.startActivity(Intent.createChooser(intent, "Email"));
            });
        } else if (info.g().equals("WHATSAPP")) {
            if (color != null && color == -1) {
                applyColor(view, context, R.color.whatsapp);
            } else if (color != null && color != -1) {
                int customColor = color;
                // colorAlt must be set whenever a custom color is passed
                colorAlt.intValue();
                applyColor(view, context, customColor);
            }

            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                if (completion != null) {
                    completion.run();
                }
                // Any exception from the dialog or the launch is swallowed by the catch around
                // this block.
                try {
                    // When the package is absent, a warning dialog replaces the launch; completion
                    // has already run in either case.
                    if (!isPackageInstalled("com.whatsapp")) {
                        new DialogHelper(context).showWarningDialog(context.getString(R.string.quick_action_alert_message_whatsapp_not_installed_message),
                                context.getString(R.string.button_title_ok).toUpperCase(), null, false);
                    } else {
                        String phone = info.l();

                        // The intent names an explicit component, and setAction replaces
                        // ACTION_MAIN with ACTION_SEND before the launch.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra("jid", phone + "@s.whatsapp.net");
                        intent.setPackage("com.whatsapp");

                        if (info.a() != null && info.a() == 1) {
                            Analytics.getInstance().trackEvent("WHATSAPP");
                        } else if (info.a() != null && info.a() == 2) {
                            Analytics.getInstance().trackSecondaryEvent("WHATSAPP");
                        }

                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                }
            });
        } else if (info.g().equals("INSTAGRAM")) {
            // This branch, URL and FACEBOOK_MESSENGER skip color handling, so the background stays
            // as it was. They always record a primary event and never call completion.
            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                Analytics.getInstance().trackEvent("INSTAGRAM");
                String urlString = info.l();
                Uri uri = Uri.parse(urlString);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (isPackageInstalled("com.instagram.android")) {
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
            });
        } else if (info.g().equals("URL")) {
            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                Analytics.getInstance().trackEvent("URL");
                String urlString = info.l();
                Uri uri = Uri.parse(urlString);

                // Opens the in-app screen with the raw value under the "url" extra instead of
                // sending an ACTION_VIEW intent.
                Intent intent = new Intent(context, CommonShowcaseUrlActivity.class);
                intent.putExtra("url", info.l());
                context.startActivity(intent);
            });
        } else if (info.g().equals("FACEBOOK_MESSENGER")) {
            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(info.l())) return;
                Analytics.getInstance().trackEvent("FACEBOOK_MESSENGER");
                String urlString = info.l();
                Uri uri = Uri.parse(urlString);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The intent is pinned to the package only when it is installed. Only
                // ActivityNotFoundException is caught below, and other exceptions propagate.
                if (isPackageInstalled("com.facebook.orca")) {
                    intent.setPackage("com.facebook.orca");
                }

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            });
        } else if (info.g().equals("SHOPNEY_MESSAGE")) {
            // The only branch with no check on info.l(): every click records the event, runs
            // completion and hands off to AppUtils.openHomeOrLogin.
            view.setOnClickListener(v -> {
                Analytics.getInstance().trackEvent("SHOPNEY_MESSAGE");
                if (completion != null) {
                    completion.run();
                }
                AppUtils.openHomeOrLogin(context);
            });
        }
    }

    /**
     * A non-null color must be a string Color.parseColor accepts. Because of short-circuiting, the
     * app config is fetched only for SHOPNEY_MESSAGE. In every other case the text comes from
     * info.e(), and the view is never set back to VISIBLE.
     */
    public final void setLabel(TextView textView, ContactInfo info, @Nullable String color) {
        if (color != null) {
            textView.setTextColor(Color.parseColor(color));
        }
        // A SHOPNEY_MESSAGE label is shown only when ApiHelper.getAppConfig(v2.C()).isChatEnabled() is true.
        if (TextUtils.isEmpty(info.g()) || (info.g() != null && info.g().equals("SHOPNEY_MESSAGE") && !ApiHelper.getAppConfig(v2.C()).isChatEnabled())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(info.e());
        }
    }

    /**
     * color is first treated as a color resource id. When getColor throws, as it does for a raw
     * ARGB value such as 0xFF2196F3 that matches no resource, the value itself becomes the
     * background color.
     */
    public final void applyColor(View view, Context context, int color) {
        try {
            view.setBackgroundColor(context.getResources().getColor(color));
        } catch (Exception ex) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * These are the FastActionInterface accessors. getId() returns the primary key that equals and hashCode rely on.
     */
    @Override
    public ContactInfo getContactInfo() {
        return contact;
    }

    @Override
    public ContactInfo getSecondaryContactInfo() {
        return button;
    }

    @Override
    public int getId() {
        return index;
    }

    @Override
    public void setId(int index) {
        // Changing the id changes equals and hashCode, so it must not change while the object is
        // in a hash-based collection.
        this.index = index;
    }

    @Override
    public void setContactInfo(ContactInfo contact) {
        this.contact = contact;
    }

    @Override
    public void setSecondaryContactInfo(ContactInfo button) {
        this.button = button;
    }
}
