/*
 * Integer constants, one per configuration name, numbered consecutively from 2131034112 to
 * 2131034120 in declaration order.
 */
package app.resources;

public final class IntegerResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    /**
     * The two default_circle_indicator fields are blank finals set in the static block to
     * 2131034115 and 2131034116. They are therefore read at run time rather than used as constant
     * expressions.
     */
    public static final int default_circle_indicator_centered;
    public static final int default_circle_indicator_snap;
    public static final int default_line_indicator_centered = 2131034117;
    public static final int default_title_indicator_selected_bold = 2131034118;
    public static final int default_underline_indicator_fades = 2131034119;
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;

    static {
        default_circle_indicator_centered = 2131034115;
        default_circle_indicator_snap = 2131034116;
    }
}
