package unnamed;

/**
 * Holds fixed integer ids grouped by kind. Every field is a compile-time constant, so callers may
 * have the value inlined and must be recompiled when a number changes.
 */
public final class ResourceIds {
    /**
     * The same field name appears in several nested classes with different values. DimenIds.doId2
     * (2131099735) and DoForIdsB.doId2 (2131034725) are not interchangeable, so always qualify the
     * name by its class.
     */
    public static final class DimenIds {
        public static final int breakId = 2131100254;
        public static final int caseId = 2131099740;
        public static final int catchId = 2131100255;
        public static final int classId = 2131100256;
        public static final int constId = 2131100257;
        public static final int doId2 = 2131099735;
        public static final int elseId = 2131099741;
        public static final int finalId = 2131100258;
        public static final int forId = 2131099737;
        public static final int gotoId = 2131100252;
        public static final int ifId2 = 2131099736;
        public static final int importId = 2131100262;
        public static final int nativeId = 2131100263;
        public static final int newId = 2131099738;
        public static final int publicId = 2131100264;
        public static final int returnId = 2131100265;
        public static final int staticId = 2131100266;
        public static final int superId = 2131100259;
        public static final int thisId = 2131100253;
        public static final int throwId = 2131100260;
        public static final int tryId = 2131099739;
        public static final int whileId = 2131100261;
    }

    public static final class DoForIdsB {
        public static final int doId2 = 2131034725;
        public static final int forId = 2131034739;
        public static final int ifId2 = 2131034726;
        public static final int newId = 2131034742;
    }

    public static final class DoIdOther {
        public static final int doId2 = 2131756166;
    }

    public static final class ControlFlowIds {
        public static final int caseId = 2131427504;
        public static final int doId2 = 2131427490;
        public static final int forId = 2131427498;
        public static final int ifId2 = 2131427491;
        public static final int newId = 2131427499;
        public static final int tryId = 2131427503;
    }

    public static final class DoIdSingle {
        public static final int doId2 = 2131296309;
    }

    /**
     * Each value here also appears literally in the StyleableArrays arrays. doId2 is in doIds2;
     * forId, newId, tryId, caseId, elseId and gotoId are in elseIds; ifId2, thisId, breakId,
     * catchId and classId are in superIds. Changing one here without the matching array entry puts
     * them out of step.
     */
    public static final class AttrIds {
        public static final int breakId = 2130903521;
        public static final int caseId = 2130903516;
        public static final int catchId = 2130903522;
        public static final int classId = 2130904175;
        public static final int doId2 = 2130903087;
        public static final int elseId = 2130903517;
        public static final int forId = 2130903513;
        public static final int gotoId = 2130903518;
        public static final int ifId2 = 2130903511;
        public static final int newId = 2130903514;
        public static final int thisId = 2130903520;
        public static final int tryId = 2130903515;
    }

    public static final class StyleIds {
        public static final int caseId = 2131821337;
        public static final int doId2 = 2131820985;
        public static final int elseId = 2131821338;
        public static final int forId = 2131820988;
        public static final int ifId2 = 2131820986;
        public static final int newId = 2131820991;
        public static final int tryId = 2131820993;
    }

    public static final class KeywordLayoutIds {
        public static final int breakId = 2131165674;
        public static final int caseId = 2131165670;
        public static final int catchId = 2131165675;
        public static final int classId = 2131165676;
        public static final int doId2 = 2131165665;
        public static final int elseId = 2131165671;
        public static final int forId = 2131165667;
        public static final int gotoId = 2131165672;
        public static final int ifId2 = 2131165666;
        public static final int newId = 2131165668;
        public static final int thisId = 2131165673;
        public static final int tryId = 2131165669;
    }

    public static final class KeywordStyleIds {
        public static final int breakId = 2131231087;
        public static final int caseId = 2131230817;
        public static final int catchId = 2131231089;
        public static final int classId = 2131231158;
        public static final int constId = 2131231161;
        public static final int defaultId = 2131231558;
        public static final int doId2 = 2131230789;
        public static final int elseId = 2131230829;
        public static final int extendsId = 2131231559;
        public static final int finalId = 2131231185;
        public static final int finallyId = 2131231576;
        public static final int forId = 2131230792;
        public static final int gotoId = 2131230924;
        public static final int ifId2 = 2131230791;
        public static final int importId = 2131231343;
        public static final int nativeId = 2131231344;
        public static final int newId = 2131230798;
        public static final int packageId = 2131231577;
        public static final int publicId = 2131231403;
        public static final int returnId = 2131231404;
        public static final int staticId = 2131231550;
        public static final int superId = 2131231186;
        public static final int switchId = 2131231551;
        public static final int thisId = 2131231067;
        public static final int throwId = 2131231340;
        public static final int throwsId = 2131231552;
        public static final int tryId = 2131230799;
        public static final int whileId = 2131231342;
    }

    /**
     * The int arrays list attribute ids, while the plain int fields are positions into those
     * arrays, not ids. Several positions share a value (catchId, nativeId, tryId and abstractId
     * are all 3), so a position cannot be traced back to a name by its number.
     */
    public static final class StyleableArrays {
        public static final int alphaIndex = 0;
        /**
         * Every array here is sorted ascending. Keep that order when adding entries, since a
         * position constant names a slot and an insertion shifts every slot after it.
         */
        public static final int[] doIds2 = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903616};
        public static final int[] elseIds = new int[]{2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519};
        public static final int[] extendsIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] superIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520, 2130903521, 2130903522, 2130904175};
        public static final int betaIndex = 1;
        public static final int abstractId = 3;
        public static final int breakId = 2;
        public static final int catchId = 3;
        public static final int caseId = 4;
        public static final int classId = 4;
        public static final int constId = 5;
        public static final int continueId = 4;
        public static final int defaultId = 9;
        public static final int gotoId = 0;
        public static final int finallyId = 0;
        public static final int finalId = 6;
        public static final int forId = 1;
        public static final int ifId2 = 0;
        public static final int implementsId = 10;
        public static final int importId = 2;
        /**
         * instanceofId (11) is the largest position and fits only extendsIds, the one array with
         * 12 entries. Any position must stay below the length of its array.
         */
        public static final int instanceofId = 11;
        public static final int interfaceId = 7;
        public static final int newId = 2;
        public static final int nativeId = 3;
        public static final int packageId = 1;
        public static final int privateId = 2;
        public static final int protectedId = 8;
        public static final int publicId = 4;
        public static final int returnId = 5;
        public static final int staticId = 6;
        public static final int strictfpId = 5;
        public static final int switchId = 7;
        public static final int thisId = 1;
        public static final int throwId = 0;
        public static final int throwsId = 8;
        public static final int transientId = 9;
        public static final int tryId = 3;
        public static final int volatileId = 6;
        public static final int whileId = 1;
        public static final int[] synchronizedIds = new int[]{16843173, 16844052};
    }
}
