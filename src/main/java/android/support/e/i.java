/*
 * Holds named int constants in the nested class a, and the outer class i does nothing but contain
 * it. Each constant is a static final int with a literal value, so javac copies the number into
 * every class that reads it. Changing a number here therefore has no effect on already compiled
 * callers until they are rebuilt.
 */
package android.support.e;

public final class i {
    /**
     * Every constant in a has a distinct value, so a lookup by value finds at most one name.
     */
    public static final class a {

        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230758;
        public static final int blocking = 2131230767;
        public static final int chronometer = 2131230783;
        public static final int forever = 2131230826;
        public static final int ghost_view = 2131230827;
        public static final int icon = 2131230839;
        public static final int icon_group = 2131230840;
        public static final int info = 2131230844;
        public static final int italic = 2131230846;
        public static final int line1 = 2131230853;
        public static final int line3 = 2131230854;
        public static final int normal = 2131230870;
        public static final int notification_background = 2131230871;
        public static final int notification_main_column = 2131230872;
        public static final int notification_main_column_container = 2131230873;
        public static final int save_non_transition_alpha = 2131230891;
        public static final int save_scale_type = 2131230892;
        public static final int tag_transition_group = 2131230937;
        public static final int tag_unhandled_key_event_manager = 2131230938;
        public static final int tag_unhandled_key_listeners = 2131230939;
        public static final int text = 2131230940;
        public static final int text2 = 2131230942;
        public static final int time = 2131230952;
        public static final int title = 2131230953;
        public static final int transition_current_scene = 2131230960;
        public static final int transition_layout_save = 2131230961;
        public static final int transition_position = 2131230962;
        public static final int transition_scene_layoutid_cache = 2131230963;
        public static final int transition_transform = 2131230964;
        /**
         * The last four entries are out of numeric order. Declaration order has no effect on the
         * values, so new names can go anywhere in the list.
         */
        public static final int parent_matrix = 2131230880;
        public static final int save_image_matrix = 2131230890;
        public static final int right_icon = 2131230888;
        public static final int right_side = 2131230889;
    }
}
