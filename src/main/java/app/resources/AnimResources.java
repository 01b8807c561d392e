/*
 * Integer constants, one per animation name, whose values rise by one in declaration order from
 * 2130771968 to 2130772039. Most are set at their declaration, but ten are blank finals assigned
 * in the static block. Those ten keep their place in the sequence, yet they are not constant
 * expressions.
 */
package app.resources;

/**
 * A final class holding only static final ints; nothing in it changes a value after class
 * initialization.
 */
public final class AnimResources {
    /**
     * Each value is one more than the one above it; for example, abc_fade_out 2130771969 follows
     * abc_fade_in 2130771968.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_interpolator = 2130771980;
    /**
     * A blank static final must be assigned exactly once in the static block, where it receives
     * 2130771981, between anim_interpolator 2130771980 and bounce 2130771982. Since it is not a
     * constant expression, other classes read it at run time, and it cannot be used as a switch
     * case label.
     */
    public static final int bottom_up;
    public static final int bounce = 2130771982;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    public static final int design_bottom_sheet_slide_in = 2130771995;
    public static final int design_bottom_sheet_slide_out = 2130771996;
    public static final int design_snackbar_in = 2130771997;
    public static final int design_snackbar_out = 2130771998;
    /**
     * fade_in and fade_out get 2130771999 and 2130772000 in the static block, which fills the gap
     * between design_snackbar_out 2130771998 and grid_item_anim 2130772001.
     */
    public static final int fade_in;
    public static final int fade_out;
    public static final int grid_item_anim = 2130772001;
    public static final int indicator_animator = 2130772002;
    public static final int indicator_animator_reverse = 2130772003;
    public static final int jump_from_down = 2130772004;
    public static final int jump_to_down = 2130772005;
    public static final int lefttoright = 2130772006;
    public static final int midtoleft = 2130772007;
    public static final int midtoright = 2130772008;
    public static final int mtrl_bottom_sheet_slide_in = 2130772009;
    public static final int mtrl_bottom_sheet_slide_out = 2130772010;
    public static final int mtrl_card_lowers_interpolator = 2130772011;
    public static final int righttoleft = 2130772012;
    public static final int righttoright = 2130772013;
    public static final int slide = 2130772014;
    public static final int slide_down = 2130772015;
    public static final int slide_in_bottom = 2130772016;
    /**
     * The seven fields from slide_in_down to slide_out_right take 2130772017 through 2130772023 in
     * the static block. This fills the gap between slide_in_bottom 2130772016 and slide_out_top
     * 2130772024.
     */
    public static final int slide_in_down;
    public static final int slide_in_left;
    public static final int slide_in_right;
    public static final int slide_in_top;
    public static final int slide_out_down;
    public static final int slide_out_left;
    public static final int slide_out_right;
    public static final int slide_out_top = 2130772024;
    public static final int slide_up = 2130772025;
    public static final int todown = 2130772026;
    public static final int toleft = 2130772027;
    public static final int toleftfast = 2130772028;
    public static final int toleftlclp = 2130772029;
    public static final int toleftslow = 2130772030;
    public static final int topfast = 2130772031;
    public static final int toright = 2130772032;
    public static final int torightfrom0 = 2130772033;
    public static final int torightlclp = 2130772034;
    public static final int toup = 2130772035;
    public static final int toupfrom0 = 2130772036;
    public static final int toupslow = 2130772037;
    public static final int zoomin = 2130772038;
    public static final int zoomout = 2130772039;

    static {
        // The block runs once, at class initialization, before any outside code can read these
        // fields. Moving a value onto its declaration would make it a compile-time constant, which
        // code using it copies when that code is compiled.
        bottom_up = 2130771981;
        fade_in = 2130771999;
        fade_out = 2130772000;
        slide_in_down = 2130772017;
        slide_in_left = 2130772018;
        slide_in_right = 2130772019;
        slide_in_top = 2130772020;
        slide_out_down = 2130772021;
        slide_out_left = 2130772022;
        slide_out_right = 2130772023;
    }
}
