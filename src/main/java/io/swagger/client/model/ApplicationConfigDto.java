/*
 * Receives the applicationConfig part of the initial config through Gson. Annotated fields take
 * their JSON key from @SerializedName. Enum fields take the constant whose name matches the JSON
 * string, and getValue gives that same name back. All fields are boxed or objects, so a key
 * missing from the answer leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

/**
 * The application's settings. Fields whose meaning the app's code does not show keep their name as
 * their JSON name.
 */
public class ApplicationConfigDto {
    public String b_4;
    public String c;
    /**
     * Colors arrive as strings; this class does not parse them.
     */
    @SerializedName("successColor")
    public String d;
    @SerializedName("successTextColor")
    public String e;
    @SerializedName("errorColor")
    public String f;
    @SerializedName("errorTextColor")
    public String g;
    public Boolean h;
    public Long i;
    /**
     * When the app is disabled, its OK button opens this URL; the URL comes from the config just
     * received.
     */
    @SerializedName("webShopUrl")
    public String j;
    public String m;
    public String n;
    public String o;
    /**
     * When false, the start stops at the disabled dialog instead of the main screen.
     */
    @SerializedName("enabled")
    public Boolean p;
    public String q;
    public TypeEnum r;
    public String s;
    public Boolean t;
    public TypeEnum u;
    /**
     * May be absent from the answer, which leaves it null; a start still reaches the main screen
     * then.
     */
    @SerializedName("clearCache")
    public ClearCache v;
    public String x;
    @SerializedName("languages")
    public List<ApplicationLanguageDto> y;
    @SerializedName("createDate")
    public DateTime z;
    public String B;
    public Boolean C;
    @SerializedName("defaultLanguage")
    public Language D;
    public String E;
    public Boolean F;
    public String G;
    /**
     * A Boolean, so it is null rather than false when the key is missing.
     */
    @SerializedName("debugEnabled")
    public Boolean H;
    public Boolean I;
    public Boolean J;
    public Boolean K;
    @SerializedName("fontType")
    public TypeEnum M;
    public String N;
    /**
     * If its versions list holds the running app's versionName, the start stops at the update
     * dialog.
     */
    @SerializedName("forceUpdate")
    public ForceUpdate O;
    public Boolean Q;
    public Boolean S;
    public Boolean d0;
    @SerializedName("imageDisplayMode")
    public ImageDisplayModeEnum e0;
    @SerializedName("splashImageUrl")
    public String i0;
    public String j0;
    public TypeEnum k0;
    @SerializedName("messages")
    public List<ApplicationMessage> l0;
    public String m0;
    public Boolean n0;
    public String o0;
    public String p0;
    public Boolean q0;
    /**
     * Boxed, so a missing page size shows up as null rather than zero.
     */
    @SerializedName("pageSize")
    public Integer r0;
    public String s0;
    @SerializedName("primaryColor")
    public String u0;
    public String x0;
    public Boolean y0;
    public String B0;
    @SerializedName("secondaryColor")
    public String D0;
    public String E0;
    public String F0;
    public String G0;
    public Boolean I0;
    /**
     * The shop's policies, each with a title and content.
     */
    @SerializedName("policies")
    public List<Policy> J0;
    @SerializedName("instantCartEnabled")
    public Boolean M0;
    public Boolean N0;
    @SerializedName("sizeGuide")
    public SizeGuide O0;
    public String P0;
    public String Q0;
    public Boolean R0;
    public String S0;
    @SerializedName("theme")
    public String T0;
    public String U0;
    @SerializedName("trial")
    public Boolean W0;
    @SerializedName("platform")
    public String X0;
    @SerializedName("updateDate")
    public DateTime Y0;

    /**
     * Shared by r, u, M (fontType) and k0; a JSON string must match one of these constant names to
     * be mapped.
     */
    public enum TypeEnum {
        TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, TYPE8, TYPE9;

        public String getValue() {
            return name();
        }
    }

    /**
     * The type of e0 (imageDisplayMode); only FIT and FILL are mapped.
     */
    public enum ImageDisplayModeEnum {
        FIT, FILL;

        public String getValue() {
            return name();
        }
    }
}
