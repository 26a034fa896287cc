/*
 * Holds a flat table of named int constants for other code to read, with no methods and no state
 * beyond these static fields. Most fields carry their value in the declaration. That makes them
 * compile-time constants, which the compiler copies into each class that reads them. Twelve are
 * blank finals that the static block at the end fills in, so reads of those go through the field
 * at run time and first trigger class initialization. In declaration order the values rise
 * strictly, mostly by one, so every value is distinct.
 */
package app.resources;

/**
 * Declared final, so no subclass can extend the table; every member is a static int.
 */
public final class DimenRes {

    /**
     * The values start at 2131165195 and rise by one per declaration until the first jump. For
     * example, the next field holds 2131165196.
     */
    public static final int abc_action_bar_content_inset_material = 2131165195;

    public static final int abc_action_bar_content_inset_with_nav = 2131165196;

    public static final int abc_action_bar_default_height_material = 2131165197;

    public static final int abc_action_bar_default_padding_end_material = 2131165198;

    public static final int abc_action_bar_default_padding_start_material = 2131165199;

    public static final int abc_action_bar_elevation_material = 2131165200;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165201;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165202;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165203;

    /**
     * Blank final that the static block sets to 2131165204, exactly the slot between 2131165203
     * above and 2131165206 two fields below. Because it is not a constant variable, it cannot
     * serve as a switch case label, unlike its neighbours that have declared values.
     */
    public static final int abc_action_bar_stacked_max_height;

    /**
     * Set to 2131165205 in the static block. Adding an initializer here as well would not compile,
     * because a final field must be assigned exactly once.
     */
    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165206;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165207;

    public static final int abc_action_button_min_height_material = 2131165208;

    public static final int abc_action_button_min_width_material = 2131165209;

    public static final int abc_action_button_min_width_overflow_material = 2131165210;

    public static final int abc_alert_dialog_button_bar_height = 2131165211;

    public static final int abc_alert_dialog_button_dimen = 2131165212;

    public static final int abc_button_inset_horizontal_material = 2131165213;

    public static final int abc_button_inset_vertical_material = 2131165214;

    public static final int abc_button_padding_horizontal_material = 2131165215;

    public static final int abc_button_padding_vertical_material = 2131165216;

    /**
     * This field and the next are blank finals given 2131165217 and 2131165218 in the static
     * block, filling the gap between 2131165216 and 2131165219.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131165219;

    public static final int abc_control_inset_material = 2131165220;

    public static final int abc_control_padding_material = 2131165221;

    public static final int abc_dialog_corner_radius_material = 2131165222;

    public static final int abc_dialog_fixed_height_major = 2131165223;

    public static final int abc_dialog_fixed_height_minor = 2131165224;

    public static final int abc_dialog_fixed_width_major = 2131165225;

    public static final int abc_dialog_fixed_width_minor = 2131165226;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165227;

    public static final int abc_dialog_list_padding_top_no_title = 2131165228;

    public static final int abc_dialog_min_width_major = 2131165229;

    public static final int abc_dialog_min_width_minor = 2131165230;

    public static final int abc_dialog_padding_material = 2131165231;

    public static final int abc_dialog_padding_top_material = 2131165232;

    public static final int abc_dialog_title_divider_material = 2131165233;

    public static final int abc_disabled_alpha_material_dark = 2131165234;

    public static final int abc_disabled_alpha_material_light = 2131165235;

    /**
     * Blank finals set to 2131165236 and 2131165237 by the static block; the declared 2131165238
     * of the field after them continues the sequence.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131165238;

    public static final int abc_edit_text_inset_bottom_material = 2131165239;

    public static final int abc_edit_text_inset_horizontal_material = 2131165240;

    public static final int abc_edit_text_inset_top_material = 2131165241;

    public static final int abc_floating_window_z = 2131165242;

    public static final int abc_list_item_height_large_material = 2131165243;

    public static final int abc_list_item_height_material = 2131165244;

    public static final int abc_list_item_height_small_material = 2131165245;

    public static final int abc_list_item_padding_horizontal_material = 2131165246;

    public static final int abc_panel_menu_list_width = 2131165247;

    public static final int abc_progress_bar_height_material = 2131165248;

    /**
     * Assigned 2131165249 and, for the next field, 2131165250 in the static block, between the
     * declared 2131165248 and 2131165251.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131165251;

    public static final int abc_seekbar_track_progress_height_material = 2131165252;

    public static final int abc_select_dialog_padding_start_material = 2131165253;

    public static final int abc_switch_padding = 2131165254;

    public static final int abc_text_size_body_1_material = 2131165255;

    public static final int abc_text_size_body_2_material = 2131165256;

    public static final int abc_text_size_button_material = 2131165257;

    public static final int abc_text_size_caption_material = 2131165258;

    public static final int abc_text_size_display_1_material = 2131165259;

    public static final int abc_text_size_display_2_material = 2131165260;

    public static final int abc_text_size_display_3_material = 2131165261;

    public static final int abc_text_size_display_4_material = 2131165262;

    public static final int abc_text_size_headline_material = 2131165263;

    public static final int abc_text_size_large_material = 2131165264;

    public static final int abc_text_size_medium_material = 2131165265;

    public static final int abc_text_size_menu_header_material = 2131165266;

    public static final int abc_text_size_menu_material = 2131165267;

    public static final int abc_text_size_small_material = 2131165268;

    public static final int abc_text_size_subhead_material = 2131165269;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165270;

    public static final int abc_text_size_title_material = 2131165271;

    public static final int abc_text_size_title_material_toolbar = 2131165272;

    /**
     * The sequence jumps here from 2131165272 to 2131165280; no field of this class holds a value
     * in between.
     */
    public static final int compat_button_inset_horizontal_material = 2131165280;

    public static final int compat_button_inset_vertical_material = 2131165281;

    public static final int compat_button_padding_horizontal_material = 2131165282;

    public static final int compat_button_padding_vertical_material = 2131165283;

    public static final int compat_control_corner_material = 2131165284;

    public static final int compat_notification_large_icon_max_height = 2131165285;

    public static final int compat_notification_large_icon_max_width = 2131165286;

    /**
     * Another jump, from 2131165286 to 2131165335; ascending order and distinctness still hold
     * across it.
     */
    public static final int disabled_alpha_material_dark = 2131165335;

    public static final int disabled_alpha_material_light = 2131165336;

    /**
     * Jumps from 2131165336 to 2131165343, then rises by one through the hint fields to
     * 2131165349.
     */
    public static final int highlight_alpha_material_colored = 2131165343;

    public static final int highlight_alpha_material_dark = 2131165344;

    public static final int highlight_alpha_material_light = 2131165345;

    public static final int hint_alpha_material_dark = 2131165346;

    public static final int hint_alpha_material_light = 2131165347;

    public static final int hint_pressed_alpha_material_dark = 2131165348;

    public static final int hint_pressed_alpha_material_light = 2131165349;

    /**
     * Jumps from 2131165349 to 2131165523; this run then climbs by one to 2131165537.
     */
    public static final int notification_action_icon_size = 2131165523;

    public static final int notification_action_text_size = 2131165524;

    public static final int notification_big_circle_margin = 2131165525;

    public static final int notification_content_margin_start = 2131165526;

    public static final int notification_large_icon_height = 2131165527;

    public static final int notification_large_icon_width = 2131165528;

    public static final int notification_main_column_padding_top = 2131165529;

    public static final int notification_media_narrow_margin = 2131165530;

    public static final int notification_right_icon_size = 2131165531;

    public static final int notification_right_side_padding_top = 2131165532;

    public static final int notification_small_icon_background_padding = 2131165533;

    public static final int notification_small_icon_size_as_large = 2131165534;

    public static final int notification_subtext_size = 2131165535;

    public static final int notification_top_pad = 2131165536;

    public static final int notification_top_pad_large_text = 2131165537;

    /**
     * Jumps from 2131165537 to 2131165543. The following eight fields rise by one to 2131165550,
     * and the static block fills in four of them.
     */
    public static final int tooltip_corner_radius = 2131165543;

    public static final int tooltip_horizontal_padding = 2131165544;

    public static final int tooltip_margin = 2131165545;

    /**
     * Blank finals set to 2131165546 and 2131165547, which places them between tooltip_margin and
     * tooltip_vertical_padding in numeric order.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131165548;

    /**
     * These two blank finals receive the highest values in the class, 2131165549 and 2131165550.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized, and assigns each of the twelve blank finals
        // exactly once; dropping any line here stops the class from compiling. A new value set
        // here reaches readers without recompiling them. A changed declared constant does not:
        // callers keep their copied old value until rebuilt.
        abc_action_bar_stacked_max_height = 2131165204;
        abc_action_bar_stacked_tab_max_width = 2131165205;
        abc_cascading_menus_min_smallest_width = 2131165217;
        abc_config_prefDialogWidth = 2131165218;
        abc_dropdownitem_icon_width = 2131165236;
        abc_dropdownitem_text_padding_left = 2131165237;
        abc_search_view_preferred_height = 2131165249;
        abc_search_view_preferred_width = 2131165250;
        tooltip_precise_anchor_extra_offset = 2131165546;
        tooltip_precise_anchor_threshold = 2131165547;
        tooltip_y_offset_non_touch = 2131165549;
        tooltip_y_offset_touch = 2131165550;
    }

}
