/*
 * Holds a second set of the same kinds of identifier groups as ResourceIds3. The names are reused
 * but many numbers differ, so a name can stand for different values depending on which class a
 * caller imports. Unlike in ResourceIds3, the styleable arrays and qStyleable are assigned in a
 * static initializer: qStyleable is therefore read when the class initializes, while every other
 * int is copied into callers at compile time. Several arrays here repeat ResourceIds3 arrays under
 * other names, and cStyleable ends with nine AttrIdsAlt values.
 */
package unnamed;

public final class ResourceIdsAlt {
    /**
     * Index constants range from 0 to 11, matching the twelve positions of the longest arrays
     * here, cStyleable and extendsStyleable. The code itself does not tie any index to a
     * particular array.
     */
    public static final class StyleableIdsAlt {
        /**
         * aStyleable and bStyleable hold 0 and 1. dStyleable through oStyleable hold 0 to 11, one
         * apart, twelve constants in all, the same number as cStyleable has entries.
         */
        public static final int aStyleable = 0;
        public static final int abstractStyleable = 3;
        public static final int bStyleable = 1;
        public static final int breakStyleable = 2;
        public static final int caseStyleable = 4;
        public static final int catchStyleable = 3;
        public static final int classStyleable = 4;
        public static final int constStyleable = 5;
        public static final int continueStyleable = 4;
        public static final int dStyleable = 0;
        public static final int defaultStyleable = 9;
        public static final int eStyleable = 1;
        public static final int fStyleable = 2;
        public static final int finalStyleable = 6;
        /**
         * finallyStyleable, gotoStyleable, ifStyleable and throwStyleable are all 0, like
         * aStyleable, dStyleable and qStyleable, so a value alone does not tell which name a
         * caller used.
         */
        public static final int finallyStyleable = 0;
        public static final int forStyleable = 1;
        public static final int gStyleable = 3;
        public static final int gotoStyleable = 0;
        public static final int hStyleable = 4;
        public static final int iStyleable = 5;
        public static final int ifStyleable = 0;
        public static final int implementsStyleable = 10;
        public static final int importStyleable = 2;
        public static final int instanceofStyleable = 11;
        public static final int interfaceStyleable = 7;
        public static final int jStyleable = 6;
        public static final int kStyleable = 7;
        public static final int lStyleable = 8;
        public static final int mStyleable = 9;
        public static final int nStyleable = 10;
        public static final int nativeStyleable = 3;
        public static final int newStyleable = 2;
        public static final int oStyleable = 11;
        public static final int packageStyleable = 1;
        public static final int privateStyleable = 2;
        public static final int protectedStyleable = 8;
        public static final int publicStyleable = 4;
        /**
         * Left blank here and set to 0 in the static block. It is therefore not a constant
         * expression: unlike its neighbours, it cannot serve as a switch case label, and callers
         * read it at run time.
         */
        public static final int qStyleable;
        public static final int returnStyleable = 5;
        public static final int staticStyleable = 6;
        public static final int strictfpStyleable = 5;
        public static final int switchStyleable = 7;
        public static final int thisStyleable = 1;
        public static final int throwStyleable = 0;
        public static final int throwsStyleable = 8;
        public static final int transientStyleable = 9;
        public static final int tryStyleable = 3;
        public static final int volatileStyleable = 6;
        public static final int whileStyleable = 1;
        /**
         * Declared without values; the static block below assigns each array exactly once during
         * class initialization.
         */
        public static final int[] doStyleable;
        public static final int[] elseStyleable;
        public static final int[] superStyleable;
        public static final int[] extendsStyleable;
        public static final int[] synchronizedStyleable;
        public static final int[] cStyleable;
        public static final int[] pStyleable;

        static {
            qStyleable = 0;
            // The same five values in the same order as ResourceIds3.StyleableIds.doStyleable. The
            // fourth is doAttr, which both AttrIdsAlt and AttrIds set to 2130903087.
            doStyleable = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903616};
            // Equals ResourceIds3's importStyleable, not its elseStyleable. Under AttrIdsAlt
            // names, the first six entries are gotoAttr, thisAttr, breakAttr, catchAttr, classAttr
            // and constAttr, and the seventh has no name here.
            elseStyleable = new int[]{2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519};
            // The same ten values as ResourceIds3's extendsStyleable. Under AttrIdsAlt names, the
            // last five are elseAttr, finalAttr, superAttr, throwAttr and staticAttr.
            superStyleable = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520, 2130903521,
                    2130903522, 2130904175};
            // The same twelve values as ResourceIds3's implementsStyleable, none of them an
            // AttrIdsAlt value.
            extendsStyleable = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            // The same two values as ResourceIds3's kStyleable; the first also opens doStyleable.
            synchronizedStyleable = new int[]{16843173, 16844052};
            // Twelve ascending entries: three values from outside AttrIdsAlt, then ifAttr,
            // forAttr, newAttr, tryAttr, caseAttr, whileAttr, nativeAttr, publicAttr and
            // returnAttr. Inserting an entry shifts every later position by one.
            cStyleable = new int[]{16842948, 16842987, 16842993, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480,
                    2130903625, 2130903906, 2130903965, 2130903976};
            // A single entry, the same number that opens cStyleable.
            pStyleable = new int[]{16842948};
        }
    }

    /**
     * Only doDimen and ifDimen keep their ResourceIds3 numbers. The others hold values
     * ResourceIds3 gives to other names; for example, caseDimen here is 2131821337, which
     * ResourceIds3 calls catchDimen.
     */
    public static final class DimenIdsAlt {
        public static final int caseDimen = 2131821337;
        public static final int doDimen = 2131820985;
        public static final int elseDimen = 2131821338;
        public static final int forDimen = 2131820988;
        public static final int ifDimen = 2131820986;
        public static final int newDimen = 2131820991;
        public static final int tryDimen = 2131820993;
    }

    /**
     * Same value as ResourceIds3.StringIds.doString.
     */
    public static final class StringIdsAlt {
        public static final int doString = 2131756166;
    }

    /**
     * doLayout's 2131427388 lies below every ResourceIds3 layout number. The other six equal
     * ResourceIds3 layouts of other names; for example, ifLayout here is ResourceIds3's doLayout
     * and tryLayout is its breakLayout.
     */
    public static final class LayoutIdsAlt {
        public static final int caseLayout = 2131427503;
        public static final int doLayout = 2131427388;
        public static final int elseLayout = 2131427504;
        public static final int forLayout = 2131427491;
        public static final int ifLayout = 2131427490;
        public static final int newLayout = 2131427498;
        public static final int tryLayout = 2131427499;
    }

    /**
     * Single entry; ResourceIds3's doBool number, 2131296260, has no counterpart here.
     */
    public static final class BoolIdsAlt {
        public static final int doBool = 2131296309;
    }

    /**
     * Most keyword colors here lie between 2131230745 and 2131230777, a run ResourceIds3.ColorIds
     * does not reach, since its lowest is 2131230778. Many letter names instead take numbers
     * ResourceIds3 gives to keywords.
     */
    public static final class ColorIdsAlt {
        /**
         * AColor, BColor and CColor hold the numbers ResourceIds3 gives implementsColor,
         * instanceofColor and synchronizedColor.
         */
        public static final int AColor = 2131231559;
        public static final int BColor = 2131231576;
        public static final int CColor = 2131231577;
        /**
         * aColor is ResourceIds3's gotoColor and zColor its transientColor. Of aColor through
         * zColor, only cColor, iColor and rColor through vColor match no ResourceIds3 color.
         */
        public static final int aColor = 2131230829;
        public static final int abstractColor = 2131230774;
        public static final int bColor = 2131230924;
        public static final int breakColor = 2131230754;
        public static final int cColor = 2131230968;
        public static final int caseColor = 2131230750;
        public static final int catchColor = 2131230755;
        public static final int classColor = 2131230756;
        public static final int constColor = 2131230757;
        public static final int continueColor = 2131230775;
        public static final int dColor = 2131231067;
        public static final int defaultColor = 2131230769;
        public static final int doColor = 2131230745;
        public static final int eColor = 2131231087;
        public static final int elseColor = 2131230751;
        public static final int extendsColor = 2131230770;
        public static final int fColor = 2131231089;
        public static final int finalColor = 2131230758;
        public static final int finallyColor = 2131230771;
        public static final int forColor = 2131230747;
        public static final int gColor = 2131231158;
        public static final int gotoColor = 2131230752;
        public static final int hColor = 2131231161;
        public static final int iColor = 2131231176;
        public static final int ifColor = 2131230746;
        /**
         * The six keyword colors outside the main run (implements, instanceof, interface,
         * protected, synchronized, transient) hold the numbers ResourceIds3 gives tryColor,
         * caseColor, ifColor, forColor, elseColor and newColor.
         */
        public static final int implementsColor = 2131230798;
        public static final int importColor = 2131230762;
        public static final int instanceofColor = 2131230799;
        public static final int interfaceColor = 2131230789;
        public static final int jColor = 2131231185;
        public static final int kColor = 2131231186;
        public static final int lColor = 2131231340;
        public static final int mColor = 2131231342;
        public static final int nColor = 2131231343;
        public static final int nativeColor = 2131230763;
        public static final int newColor = 2131230748;
        public static final int oColor = 2131231344;
        public static final int pColor = 2131231403;
        public static final int packageColor = 2131230772;
        public static final int privateColor = 2131230773;
        public static final int protectedColor = 2131230791;
        public static final int publicColor = 2131230764;
        public static final int qColor = 2131231404;
        public static final int rColor = 2131231541;
        public static final int returnColor = 2131230765;
        public static final int sColor = 2131231542;
        public static final int staticColor = 2131230766;
        public static final int strictfpColor = 2131230776;
        public static final int superColor = 2131230759;
        public static final int switchColor = 2131230767;
        public static final int synchronizedColor = 2131230817;
        public static final int tColor = 2131231543;
        public static final int thisColor = 2131230753;
        public static final int throwColor = 2131230760;
        public static final int throwsColor = 2131230768;
        public static final int transientColor = 2131230792;
        public static final int tryColor = 2131230749;
        public static final int uColor = 2131231544;
        public static final int vColor = 2131231548;
        public static final int volatileColor = 2131230777;
        public static final int wColor = 2131231550;
        public static final int whileColor = 2131230761;
        public static final int xColor = 2131231551;
        public static final int yColor = 2131231552;
        public static final int zColor = 2131231558;
    }

    /**
     * Same names and values as ResourceIds3.IdIds; the twelve values fill 2131165665 to 2131165676
     * once each.
     */
    public static final class IdIdsAlt {
        public static final int breakId = 2131165674;
        public static final int caseId = 2131165670;
        public static final int catchId = 2131165675;
        public static final int classId = 2131165676;
        public static final int doId = 2131165665;
        public static final int elseId = 2131165671;
        public static final int forId = 2131165667;
        public static final int gotoId = 2131165672;
        public static final int ifId = 2131165666;
        public static final int newId = 2131165668;
        public static final int thisId = 2131165673;
        public static final int tryId = 2131165669;
    }

    /**
     * caseOther, doOther, elseOther, forOther, ifOther, newOther and tryOther match ResourceIds3.
     * breakOther, catchOther, classOther, constOther, gotoOther and thisOther use numbers between
     * 2131099794 and 2131099844 that ResourceIds3 does not have. The rest reuse ResourceIds3
     * numbers under other names; for example, defaultOther holds its nativeOther value,
     * 2131100263.
     */
    public static final class OtherIdsAlt {
        public static final int breakOther = 2131099796;
        public static final int caseOther = 2131099740;
        public static final int catchOther = 2131099842;
        public static final int classOther = 2131099843;
        public static final int constOther = 2131099844;
        public static final int defaultOther = 2131100263;
        public static final int doOther = 2131099735;
        public static final int elseOther = 2131099741;
        public static final int extendsOther = 2131100264;
        public static final int finalOther = 2131100252;
        public static final int finallyOther = 2131100265;
        public static final int forOther = 2131099737;
        public static final int gotoOther = 2131099794;
        public static final int ifOther = 2131099736;
        public static final int importOther = 2131100256;
        public static final int nativeOther = 2131100257;
        public static final int newOther = 2131099738;
        public static final int packageOther = 2131100266;
        public static final int publicOther = 2131100258;
        public static final int returnOther = 2131100259;
        public static final int staticOther = 2131100260;
        public static final int superOther = 2131100253;
        public static final int switchOther = 2131100261;
        public static final int thisOther = 2131099795;
        public static final int throwOther = 2131100254;
        public static final int throwsOther = 2131100262;
        public static final int tryOther = 2131099739;
        public static final int whileOther = 2131100255;
    }

    /**
     * doInt and ifInt match ResourceIds3, while forInt and newInt hold what ResourceIds3 calls
     * tryInt and elseInt.
     */
    public static final class IntIdsAlt {
        public static final int doInt = 2131034725;
        public static final int forInt = 2131034739;
        public static final int ifInt = 2131034726;
        public static final int newInt = 2131034742;
    }

    /**
     * doAttr is the one entry whose name and number both match ResourceIds3.AttrIds. importAttr is
     * the only value that appears in no StyleableIdsAlt array, so any other entry edited here must
     * also be edited in the array that lists it.
     */
    public static final class AttrIdsAlt {
        public static final int breakAttr = 2130903515;
        public static final int caseAttr = 2130903480;
        public static final int catchAttr = 2130903516;
        public static final int classAttr = 2130903517;
        public static final int constAttr = 2130903518;
        public static final int doAttr = 2130903087;
        public static final int elseAttr = 2130903511;
        public static final int finalAttr = 2130903520;
        public static final int forAttr = 2130903477;
        public static final int gotoAttr = 2130903513;
        public static final int ifAttr = 2130903476;
        public static final int importAttr = 2130903899;
        public static final int nativeAttr = 2130903906;
        public static final int newAttr = 2130903478;
        public static final int publicAttr = 2130903965;
        public static final int returnAttr = 2130903976;
        public static final int staticAttr = 2130904175;
        public static final int superAttr = 2130903521;
        public static final int thisAttr = 2130903514;
        public static final int throwAttr = 2130903522;
        public static final int tryAttr = 2130903479;
        public static final int whileAttr = 2130903625;
    }
}
