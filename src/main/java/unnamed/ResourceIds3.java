/*
 * Groups fixed integer identifiers into nested holder classes by kind, with no logic beyond the
 * values. Every plain int here is a compile-time constant, so the compiler copies its value into
 * each class that reads it, and a changed number reaches callers only once they are recompiled.
 * The StyleableIds arrays tie the groups together: they list AttrIds values, so an attribute
 * number edited in AttrIds must also be edited in the array holding it.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * Every value except ifAttr appears in exactly one StyleableIds array; ifAttr appears in none.
     */
    public static final class AttrIds {
        public static final int breakAttr = 2130903520;
        public static final int caseAttr = 2130903515;
        public static final int catchAttr = 2130903521;
        public static final int classAttr = 2130903522;
        public static final int constAttr = 2130903615;
        public static final int doAttr = 2130903087;
        public static final int elseAttr = 2130903516;
        public static final int finalAttr = 2130903626;
        public static final int forAttr = 2130903511;
        public static final int gotoAttr = 2130903517;
        public static final int ifAttr = 2130903350;
        public static final int importAttr = 2130903687;
        public static final int nativeAttr = 2130903688;
        public static final int newAttr = 2130903513;
        public static final int publicAttr = 2130903989;
        public static final int returnAttr = 2130904175;
        public static final int superAttr = 2130903627;
        public static final int thisAttr = 2130903518;
        public static final int throwAttr = 2130903628;
        public static final int tryAttr = 2130903514;
        public static final int whileAttr = 2130903677;
    }

    /**
     * These values, like those of every group from here through DimenIds, appear in no
     * StyleableIds array, so they can change without touching the arrays.
     */
    public static final class IntIds {
        public static final int caseInt = 2131034741;
        public static final int doInt = 2131034725;
        public static final int elseInt = 2131034742;
        public static final int forInt = 2131034727;
        public static final int ifInt = 2131034726;
        public static final int newInt = 2131034732;
        public static final int tryInt = 2131034739;
    }

    /**
     * caseOther, doOther, elseOther, forOther, ifOther, newOther and tryOther share name and value
     * with ResourceIdsAlt.OtherIdsAlt. The rest differ, so a name does not keep its number across
     * the two classes.
     */
    public static final class OtherIds {
        public static final int breakOther = 2131100254;
        public static final int caseOther = 2131099740;
        public static final int catchOther = 2131100255;
        public static final int classOther = 2131100256;
        public static final int constOther = 2131100257;
        public static final int defaultOther = 2131100283;
        public static final int doOther = 2131099735;
        public static final int elseOther = 2131099741;
        public static final int extendsOther = 2131100284;
        public static final int finalOther = 2131100258;
        public static final int forOther = 2131099737;
        public static final int gotoOther = 2131100252;
        public static final int ifOther = 2131099736;
        public static final int importOther = 2131100262;
        public static final int nativeOther = 2131100263;
        public static final int newOther = 2131099738;
        public static final int publicOther = 2131100264;
        public static final int returnOther = 2131100265;
        public static final int staticOther = 2131100266;
        public static final int superOther = 2131100259;
        public static final int switchOther = 2131100281;
        public static final int thisOther = 2131100253;
        public static final int throwOther = 2131100260;
        public static final int throwsOther = 2131100282;
        public static final int tryOther = 2131099739;
        public static final int whileOther = 2131100261;
    }

    /**
     * Identical in names and values to ResourceIdsAlt.IdIdsAlt. Neither class refers to the other,
     * so an edit to one leaves the other as it was.
     */
    public static final class IdIds {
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
     * The same names map to different numbers in ResourceIdsAlt.ColorIdsAlt. For example,
     * gotoColor here is 2131230829, the value that class gives aColor.
     */
    public static final class ColorIds {
        public static final int aColor = 2131231585;
        public static final int abstractColor = 2131231404;
        public static final int breakColor = 2131230898;
        public static final int caseColor = 2131230799;
        public static final int catchColor = 2131230924;
        public static final int classColor = 2131231042;
        public static final int constColor = 2131231044;
        public static final int continueColor = 2131231525;
        public static final int defaultColor = 2131231342;
        public static final int doColor = 2131230778;
        public static final int elseColor = 2131230817;
        public static final int extendsColor = 2131231343;
        public static final int finalColor = 2131231067;
        public static final int finallyColor = 2131231344;
        public static final int forColor = 2131230791;
        public static final int gotoColor = 2131230829;
        public static final int ifColor = 2131230789;
        public static final int implementsColor = 2131231559;
        public static final int importColor = 2131231161;
        public static final int instanceofColor = 2131231576;
        public static final int interfaceColor = 2131231551;
        public static final int nativeColor = 2131231181;
        public static final int newColor = 2131230792;
        public static final int packageColor = 2131231401;
        public static final int privateColor = 2131231403;
        public static final int protectedColor = 2131231552;
        public static final int publicColor = 2131231185;
        public static final int returnColor = 2131231186;
        public static final int staticColor = 2131231291;
        public static final int strictfpColor = 2131231531;
        public static final int superColor = 2131231087;
        public static final int switchColor = 2131231339;
        public static final int synchronizedColor = 2131231577;
        public static final int thisColor = 2131230830;
        public static final int throwColor = 2131231089;
        public static final int throwsColor = 2131231340;
        public static final int transientColor = 2131231558;
        public static final int tryColor = 2131230798;
        public static final int volatileColor = 2131231550;
        public static final int whileColor = 2131231158;
    }

    /**
     * ifBool's 2131296309 is the number BoolIdsAlt calls doBool, while doBool here has a different
     * number.
     */
    public static final class BoolIds {
        public static final int doBool = 2131296260;
        public static final int ifBool = 2131296309;
    }

    /**
     * The fifteen values fill every number from 2131427490 (doLayout) to 2131427504 (superLayout)
     * once, so no two names share a value.
     */
    public static final class LayoutIds {
        public static final int breakLayout = 2131427499;
        public static final int caseLayout = 2131427495;
        public static final int catchLayout = 2131427500;
        public static final int classLayout = 2131427501;
        public static final int constLayout = 2131427502;
        public static final int doLayout = 2131427490;
        public static final int elseLayout = 2131427496;
        public static final int finalLayout = 2131427503;
        public static final int forLayout = 2131427492;
        public static final int gotoLayout = 2131427497;
        public static final int ifLayout = 2131427491;
        public static final int newLayout = 2131427493;
        public static final int superLayout = 2131427504;
        public static final int thisLayout = 2131427498;
        public static final int tryLayout = 2131427494;
    }

    /**
     * Same value as ResourceIdsAlt.StringIdsAlt.doString.
     */
    public static final class StringIds {
        public static final int doString = 2131756166;
    }

    /**
     * doDimen, ifDimen, forDimen, newDimen, tryDimen, caseDimen, elseDimen, gotoDimen, thisDimen
     * and breakDimen fill 2131820985 to 2131820994 once each. catchDimen, classDimen and
     * constDimen lie outside that run.
     */
    public static final class DimenIds {
        public static final int breakDimen = 2131820994;
        public static final int caseDimen = 2131820990;
        public static final int catchDimen = 2131821337;
        public static final int classDimen = 2131821338;
        public static final int constDimen = 2131821611;
        public static final int doDimen = 2131820985;
        public static final int elseDimen = 2131820991;
        public static final int forDimen = 2131820987;
        public static final int gotoDimen = 2131820992;
        public static final int ifDimen = 2131820986;
        public static final int newDimen = 2131820988;
        public static final int thisDimen = 2131820993;
        public static final int tryDimen = 2131820989;
    }

    /**
     * Mixes int index constants with int[] arrays of attribute numbers. The index constants range
     * from 0 to 11, and the longest array, implementsStyleable, has twelve entries, so every index
     * fits it but not every shorter array. Each array is in ascending order; keep that order when
     * inserting an entry.
     */
    public static final class StyleableIds {
        /**
         * aStyleable through jStyleable hold 2 through 11 in order, one apart. Several
         * keyword-named constants share values; for instance, catchStyleable, finallyStyleable,
         * gotoStyleable, ifStyleable, instanceofStyleable, lStyleable and nativeStyleable all hold
         * 0.
         */
        public static final int aStyleable = 2;
        public static final int abstractStyleable = 3;
        public static final int bStyleable = 3;
        public static final int cStyleable = 4;
        public static final int caseStyleable = 4;
        public static final int catchStyleable = 0;
        public static final int classStyleable = 1;
        public static final int constStyleable = 2;
        public static final int continueStyleable = 4;
        public static final int dStyleable = 5;
        public static final int defaultStyleable = 6;
        public static final int eStyleable = 6;
        public static final int fStyleable = 7;
        public static final int finalStyleable = 3;
        public static final int finallyStyleable = 0;
        public static final int forStyleable = 1;
        public static final int gStyleable = 8;
        public static final int gotoStyleable = 0;
        public static final int hStyleable = 9;
        public static final int iStyleable = 10;
        public static final int ifStyleable = 0;
        public static final int instanceofStyleable = 0;
        public static final int interfaceStyleable = 7;
        public static final int jStyleable = 11;
        public static final int lStyleable = 0;
        public static final int mStyleable = 1;
        public static final int nativeStyleable = 0;
        public static final int newStyleable = 2;
        public static final int packageStyleable = 1;
        public static final int privateStyleable = 2;
        public static final int protectedStyleable = 8;
        public static final int publicStyleable = 1;
        public static final int returnStyleable = 2;
        public static final int staticStyleable = 3;
        public static final int strictfpStyleable = 5;
        public static final int superStyleable = 4;
        public static final int switchStyleable = 4;
        public static final int synchronizedStyleable = 1;
        public static final int thisStyleable = 1;
        public static final int throwStyleable = 5;
        public static final int throwsStyleable = 5;
        public static final int transientStyleable = 9;
        public static final int tryStyleable = 3;
        public static final int volatileStyleable = 6;
        public static final int whileStyleable = 6;
        /**
         * Five entries; the fourth is doAttr, and the first, 16843173, also opens kStyleable.
         */
        public static final int[] doStyleable = {16843173, 16843551, 16844359, 2130903087, 2130903616};
        /**
         * Only constAttr and publicAttr, smaller first.
         */
        public static final int[] elseStyleable = {2130903615, 2130903989};
        /**
         * One number from outside AttrIds, then finalAttr, superAttr, throwAttr, whileAttr,
         * importAttr and nativeAttr.
         */
        public static final int[] breakStyleable = {16842931, 2130903626, 2130903627, 2130903628, 2130903677, 2130903687,
                2130903688};
        /**
         * Seven consecutive numbers: newAttr, tryAttr, caseAttr, elseAttr, gotoAttr and thisAttr,
         * then 2130903519, which has no AttrIds name.
         */
        public static final int[] importStyleable = {2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518,
                2130903519};
        /**
         * Ten entries; the last five are forAttr, breakAttr, catchAttr, classAttr and returnAttr.
         */
        public static final int[] extendsStyleable = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520,
                2130903521, 2130903522, 2130904175};
        /**
         * Twelve entries, none of them an AttrIds value.
         */
        public static final int[] implementsStyleable = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries; the first is the same number that opens doStyleable.
         */
        public static final int[] kStyleable = {16843173, 16844052};
    }
}
