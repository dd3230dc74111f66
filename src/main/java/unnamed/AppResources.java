/*
 * Holds int identifiers as constants, grouped into nested classes by kind: animation, drawable,
 * attribute, color, string, dimension, style, view id, integer, layout and array. StyleableRes
 * pairs int arrays of attribute ids with plain int constants that are positions inside those
 * arrays. Several array entries repeat values declared in AttrRes. Nothing here runs; the classes
 * only hold values.
 */
package unnamed;

/**
 * Every scalar here is a static final int set from a literal, so Java inlines it into calling
 * classes at compile time, and a changed value reaches callers only once they are recompiled.
 */
public final class AppResources {

    public static final class AnimRes {
        public static final int anim1 = 2130771998;
    }

    /**
     * The six values are the consecutive run 2130837507 to 2130837512, but the suffixes do not
     * follow that order: drawable1 holds the highest value and drawable2 the lowest. Never derive
     * one constant from another by arithmetic.
     */
    public static final class DrawableRes {
        public static final int drawable1 = 2130837512;
        public static final int drawable2 = 2130837507;
        public static final int drawable3 = 2130837509;
        public static final int drawable4 = 2130837508;
        public static final int drawable5 = 2130837510;
        public static final int drawable6 = 2130837511;
    }

    /**
     * Ten of these twelve values fall in the run 2130903511 to 2130903522; attr5 and attr4 lie
     * outside it. Many reappear inside StyleableRes arrays, so changing one here without the
     * matching array entry puts the two out of step.
     */
    public static final class AttrRes {
        public static final int attr1 = 2130903521;
        public static final int attr2 = 2130903516;
        public static final int attr3 = 2130903522;
        /**
         * Same value as the last entry of styleableArray3, at position 9.
         */
        public static final int attr4 = 2130904175;
        /**
         * Same value as the entry at position 3 of styleableArray1.
         */
        public static final int attr5 = 2130903087;
        public static final int attr6 = 2130903517;
        public static final int attr7 = 2130903513;
        public static final int attr8 = 2130903518;
        /**
         * Same value as the entry at position 5 of styleableArray3.
         */
        public static final int attr9 = 2130903511;
        public static final int attr10 = 2130903514;
        public static final int attr11 = 2130903520;
        public static final int attr12 = 2130903515;

    }

    /**
     * color1 and color3 are adjacent values, 2131034725 and 2131034726, while color2 and color4
     * sit higher.
     */
    public static final class ColorRes {
        public static final int color1 = 2131034725;
        public static final int color2 = 2131034739;
        public static final int color3 = 2131034726;
        public static final int color4 = 2131034742;
    }

    /**
     * The 22 values fill two runs completely: seven in 2131099735 to 2131099741 and fifteen in
     * 2131100252 to 2131100266. The suffixes follow neither run, so a name says nothing about its
     * neighbour's value.
     */
    public static final class StringRes {
        public static final int string1 = 2131100254;
        public static final int string2 = 2131099740;
        public static final int string3 = 2131100255;
        public static final int string4 = 2131100256;
        public static final int string5 = 2131100257;
        public static final int string6 = 2131099735;
        public static final int string7 = 2131099741;
        public static final int string8 = 2131100258;
        public static final int string9 = 2131099737;
        public static final int string10 = 2131100252;
        public static final int string11 = 2131099736;
        public static final int string12 = 2131100262;
        public static final int string13 = 2131100263;
        public static final int string14 = 2131099738;
        public static final int string15 = 2131100264;
        public static final int string16 = 2131100265;
        public static final int string17 = 2131100266;
        public static final int string18 = 2131100259;
        public static final int string19 = 2131100253;
        public static final int string20 = 2131100260;
        public static final int string21 = 2131099739;
        public static final int string22 = 2131100261;
    }

    /**
     * The twelve values fill 2131165665 to 2131165676 with no gaps, in an order unrelated to the
     * suffixes.
     */
    public static final class DimenRes {
        public static final int dimen1 = 2131165674;
        public static final int dimen2 = 2131165670;
        public static final int dimen3 = 2131165675;
        public static final int dimen4 = 2131165676;
        public static final int dimen5 = 2131165665;
        public static final int dimen6 = 2131165671;
        public static final int dimen7 = 2131165667;
        public static final int dimen8 = 2131165672;
        public static final int dimen9 = 2131165666;
        public static final int dimen10 = 2131165668;
        public static final int dimen11 = 2131165673;
        public static final int dimen12 = 2131165669;
    }

    public static final class StyleRes {
        public static final int style1 = 2131756166;
    }

    /**
     * The 73 values appear in no numeric order. They range from 2131230745 (id21) up to 2131231782
     * (id8), so look each one up by name rather than by range.
     */
    public static final class IdRes {
        public static final int id1 = 2131231558;
        public static final int id2 = 2131231559;
        public static final int id3 = 2131231576;
        public static final int id4 = 2131231577;
        public static final int id5 = 2131231778;
        public static final int id6 = 2131231779;
        public static final int id7 = 2131231780;
        public static final int id8 = 2131231782;
        public static final int id9 = 2131230829;
        public static final int id10 = 2131230774;
        public static final int id11 = 2131230924;
        public static final int id12 = 2131230754;
        public static final int id13 = 2131230968;
        public static final int id14 = 2131230750;
        public static final int id15 = 2131230755;
        public static final int id16 = 2131230756;
        public static final int id17 = 2131230757;
        public static final int id18 = 2131230775;
        public static final int id19 = 2131231067;
        public static final int id20 = 2131230769;
        public static final int id21 = 2131230745;
        public static final int id22 = 2131231068;
        public static final int id23 = 2131230751;
        public static final int id24 = 2131230770;
        public static final int id25 = 2131231087;
        public static final int id26 = 2131230758;
        public static final int id27 = 2131230771;
        public static final int id28 = 2131230747;
        public static final int id29 = 2131231089;
        public static final int id30 = 2131230752;
        public static final int id31 = 2131231158;
        public static final int id32 = 2131231161;
        public static final int id33 = 2131230746;
        public static final int id34 = 2131230798;
        public static final int id35 = 2131230762;
        public static final int id36 = 2131230799;
        public static final int id37 = 2131230789;
        public static final int id38 = 2131231185;
        public static final int id39 = 2131231186;
        public static final int id40 = 2131231340;
        public static final int id41 = 2131231342;
        public static final int id42 = 2131231343;
        public static final int id43 = 2131230763;
        public static final int id44 = 2131230748;
        public static final int id45 = 2131231344;
        public static final int id46 = 2131231403;
        public static final int id47 = 2131230772;
        public static final int id48 = 2131230773;
        public static final int id49 = 2131230791;
        public static final int id50 = 2131230764;
        public static final int id51 = 2131231404;
        public static final int id52 = 2131231496;
        public static final int id53 = 2131230765;
        public static final int id54 = 2131231541;
        public static final int id55 = 2131230766;
        public static final int id56 = 2131230776;
        public static final int id57 = 2131230759;
        public static final int id58 = 2131230767;
        public static final int id59 = 2131230817;
        public static final int id60 = 2131231542;
        public static final int id61 = 2131230753;
        public static final int id62 = 2131230760;
        public static final int id63 = 2131230768;
        public static final int id64 = 2131230792;
        public static final int id65 = 2131230749;
        public static final int id66 = 2131231543;
        public static final int id67 = 2131231544;
        public static final int id68 = 2131230777;
        public static final int id69 = 2131231548;
        public static final int id70 = 2131230761;
        public static final int id71 = 2131231550;
        public static final int id72 = 2131231551;
        public static final int id73 = 2131231552;
    }

    public static final class IntegerRes {
        public static final int integer1 = 2131296309;
    }

    public static final class LayoutRes {
        public static final int layout1 = 2131427503;
        public static final int layout2 = 2131427388;
        public static final int layout3 = 2131427504;
        public static final int layout4 = 2131427491;
        public static final int layout5 = 2131427490;
        public static final int layout6 = 2131427498;
        public static final int layout7 = 2131427499;
    }

    /**
     * array2, array5 and array4 hold 2131820985, 2131820986 and 2131820988, while array1 and
     * array3 are adjacent at 2131821337 and 2131821338.
     */
    public static final class ArrayRes {
        public static final int array1 = 2131821337;
        public static final int array2 = 2131820985;
        public static final int array3 = 2131821338;
        public static final int array4 = 2131820988;
        public static final int array5 = 2131820986;
        public static final int array6 = 2131820991;
        public static final int array7 = 2131820993;
    }

    /**
     * Each int array lists its ids in ascending order. Each plain int is a position into one of
     * these arrays, not an id. Inserting or removing an array entry shifts every later position,
     * so an array and its positions must change together.
     */
    public static final class StyleableRes {
        /**
         * Five entries, so valid positions run from 0 to 4. Its first value also opens
         * styleableArray7.
         */
        public static final int[] styleableArray1 = new int[]{
                16843173, 16843551, 16844359, 2130903087, 2130903616 };
        /**
         * Positions repeat across constants because each one counts within its own array;
         * styleable5 and styleable7, for example, are both 4. A position only works with an array
         * longer than it, so the 6 here needs at least seven entries.
         */
        public static final int styleable1 = 6;
        public static final int styleable2 = 7;
        public static final int styleable3 = 2;
        public static final int styleable4 = 8;
        public static final int styleable5 = 4;
        public static final int styleable6 = 3;
        public static final int styleable7 = 4;
        /**
         * Seven entries. Positions 0 to 5 equal attr7, attr10, attr12, attr2, attr6 and attr8, and
         * position 6 (2130903519) has no AttrRes constant.
         */
        public static final int[] styleableArray2 = new int[]{
                2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518,
                2130903519 };
        public static final int styleable8 = 5;
        public static final int styleable9 = 0;
        public static final int styleable10 = 9;
        public static final int styleable11 = 9;
        /**
         * Positions 10 and 11 (styleable12, styleable13) fit only styleableArray6, the one array
         * with twelve entries; the next longest, styleableArray3, stops at 9.
         */
        public static final int styleable12 = 10;
        public static final int styleable13 = 11;
        public static final int styleable14 = 6;
        public static final int styleable15 = 0;
        /**
         * Ten entries: five smaller ids, then attr9, attr11, attr1, attr3 and attr4 at positions 5
         * to 9.
         */
        public static final int[] styleableArray3 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520,
                2130903521, 2130903522, 2130904175 };
        public static final int styleable16 = 1;
        public static final int styleable17 = 0;
        public static final int styleable18 = 0;
        /**
         * The same id can sit at different positions. 16842961 is position 2 here but position 1
         * in styleableArray5, which lacks this array's middle entry.
         */
        public static final int[] styleableArray4 = new int[]{
                16842755, 16842960, 16842961 };
        public static final int styleable19 = 1;
        public static final int styleable20 = 0;
        public static final int styleable21 = 3;
        public static final int styleable22 = 2;
        public static final int styleable23 = 4;
        public static final int styleable24 = 0;
        public static final int styleable25 = 3;
        public static final int[] styleableArray5 = new int[]{
                16842755, 16842961 };
        public static final int styleable26 = 2;
        public static final int styleable27 = 1;
        public static final int styleable28 = 2;
        public static final int styleable29 = 1;
        public static final int styleable30 = 4;
        /**
         * Twelve entries, positions 0 to 11, the longest array in this class.
         */
        public static final int[] styleableArray6 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int styleable31 = 5;
        public static final int styleable32 = 6;
        public static final int styleable33 = 1;
        public static final int styleable34 = 7;
        public static final int styleable35 = 5;
        public static final int styleable36 = 1;
        public static final int styleable37 = 0;
        public static final int[] styleableArray7 = new int[]{
                16843173, 16844052 };
        /**
         * Position 8 fits only styleableArray3 and styleableArray6, the two arrays with more than
         * eight entries.
         */
        public static final int styleable38 = 8;
        public static final int styleable39 = 2;
        public static final int styleable40 = 3;
        public static final int styleable41 = 1;
    }
}
