/*
 * Groups fixed int identifiers into thirteen nested holder classes, one per kind of id, with no
 * methods anywhere, so other code reads the fields by name. Within most holders the values are
 * counted from a shared base, and the keyword-named fields recur from holder to holder, mostly in
 * one value order: do, if, for, new, try, case, else, goto, this, break and onward. Some fields
 * get a literal where they are declared. Others are blank finals filled in their holder's static
 * block, which runs once when that holder is first initialized. StyleableIds ties the holders
 * together: its int arrays list AttributeIds values alongside much smaller values, and its index
 * fields give positions inside those arrays.
 */
package unnamed;

/**
 * Resource identifiers of the app.
 */
public final class AppResources2 {

    /**
     * Twenty-four keyword-named ids forming one unbroken run from 2130771968 to 2130771991, with
     * no value used twice. Sorted by value they read do, if, for, new, try, case, else, goto,
     * this, break, catch, class, const, final, super, throw, while, import, native, public,
     * return, static, switch, throws. That is the same order the matching fields keep in
     * AttributeIds, KeywordStringIds, StringIds, ColorIds, KeywordLayoutIds and KeywordMenuIds.
     * Every field has a literal initializer, so each is a compile-time constant.
     */
    public static final class KeywordIds {
        /**
         * Fields are declared alphabetically, so declaration order says nothing about value order:
         * breakId, 2130771977, is 2130771968 + 9, between thisId (976) and catchId (978). As
         * constant variables these values are copied by the compiler into every class that reads
         * them. Changing a number here leaves those classes holding the old one until they are
         * recompiled.
         */
        public static final int breakId = 2130771977;
        public static final int caseId = 2130771973;
        public static final int catchId = 2130771978;
        public static final int classId = 2130771979;
        public static final int constId = 2130771980;
        /**
         * doId holds the lowest value of the run, 2130771968, and throwsId the highest,
         * 2130771991. The next value past the run, 2130771992, is not held by any field in these
         * holders.
         */
        public static final int doId = 2130771968;
        public static final int elseId = 2130771974;
        public static final int finalId = 2130771981;
        public static final int forId = 2130771970;
        public static final int gotoId = 2130771975;
        public static final int ifId = 2130771969;
        public static final int importId = 2130771985;
        public static final int nativeId = 2130771986;
        public static final int newId = 2130771971;
        public static final int publicId = 2130771987;
        public static final int returnId = 2130771988;
        public static final int staticId = 2130771989;
        public static final int superId = 2130771982;
        public static final int switchId = 2130771990;
        public static final int thisId = 2130771976;
        public static final int throwId = 2130771983;
        public static final int throwsId = 2130771991;
        public static final int tryId = 2130771972;
        public static final int whileId = 2130771984;
    }

    /**
     * Attribute ids counted from 2130903040. The keyword fields take offsets 2 to 44 (2130903042
     * to 2130903084), and the entry fields start at offset 45, so the two groups never share a
     * value. Many of these values are repeated as plain literals inside the StyleableIds arrays
     * rather than referenced through these fields. Changing a value here therefore does not change
     * those arrays.
     */
    public static final class AttributeIds {
        /**
         * The entry fields carry their offset in their name: entry130 is 2130903040 + 130 =
         * 2130903170, and entry1166 near the end is 2130903040 + 1166 = 2130904206. Recomputing
         * that sum is a quick check on a new or edited entry before copying it into a StyleableIds
         * array.
         */
        public static final int entry130 = 2130903170;
        public static final int entry375 = 2130903415;
        /**
         * entry776 has no initializer; the static block below sets it to 2130903816, which is
         * 2130903040 + 776. Unlike its literal neighbours it is not a compile-time constant.
         * Reading it goes through the field at run time, which first initializes AttributeIds, and
         * it cannot serve as a case label in a switch.
         */
        public static final int entry776;
        public static final int entry1005 = 2130904045;
        public static final int entry132;
        public static final int entry376;
        public static final int entry777;
        public static final int entry1028 = 2130904068;
        public static final int entry133 = 2130903173;
        public static final int entry379;
        public static final int entry779 = 2130903819;
        public static final int entry1030 = 2130904070;
        public static final int entry134;
        public static final int entry380 = 2130903420;
        public static final int entry786 = 2130903826;
        public static final int entry1031 = 2130904071;
        public static final int entry135;
        public static final int entry383 = 2130903423;
        public static final int entry794 = 2130903834;
        public static final int entry1032 = 2130904072;
        public static final int entry176 = 2130903216;
        public static final int entry384 = 2130903424;
        public static final int entry797 = 2130903837;
        public static final int entry1034 = 2130904074;
        public static final int entry177;
        public static final int entry385;
        public static final int entry799 = 2130903839;
        public static final int entry1035 = 2130904075;
        public static final int entry178;
        public static final int entry386 = 2130903426;
        public static final int entry802 = 2130903842;
        public static final int entry1036 = 2130904076;
        public static final int entry179;
        public static final int entry390 = 2130903430;
        public static final int entry803 = 2130903843;
        public static final int entry1037 = 2130904077;
        public static final int entry189;
        public static final int entry408 = 2130903448;
        public static final int entry805 = 2130903845;
        public static final int entry1048 = 2130904088;
        public static final int entry224 = 2130903264;
        public static final int entry441 = 2130903481;
        public static final int entry806;
        public static final int entry1049;
        public static final int entry231 = 2130903271;
        public static final int entry472 = 2130903512;
        public static final int entry807 = 2130903847;
        public static final int entry1060 = 2130904100;
        public static final int entry232;
        public static final int entry481 = 2130903521;
        public static final int entry830;
        public static final int entry1070 = 2130904110;
        public static final int entry233;
        public static final int entry486 = 2130903526;
        public static final int entry831;
        public static final int entry1072 = 2130904112;
        public static final int entry243 = 2130903283;
        public static final int entry488 = 2130903528;
        public static final int entry832 = 2130903872;
        public static final int entry1078;
        public static final int entry244;
        public static final int entry493 = 2130903533;
        public static final int entry836 = 2130903876;
        public static final int entry1079;
        public static final int entry245 = 2130903285;
        public static final int entry500 = 2130903540;
        public static final int entry842 = 2130903882;
        public static final int entry1080;
        public static final int entry246;
        public static final int entry507;
        public static final int entry843 = 2130903883;
        public static final int entry1084 = 2130904124;
        public static final int entry248;
        public static final int entry508 = 2130903548;
        public static final int entry847 = 2130903887;
        public static final int entry1085 = 2130904125;
        public static final int entry249;
        public static final int entry512 = 2130903552;
        public static final int entry848;
        public static final int entry1086 = 2130904126;
        public static final int entry250;
        public static final int entry518 = 2130903558;
        public static final int entry850;
        public static final int entry1088;
        public static final int entry251 = 2130903291;
        public static final int entry519 = 2130903559;
        public static final int entry852;
        public static final int entry1090;
        public static final int entry268;
        public static final int entry520;
        public static final int entry853 = 2130903893;
        public static final int entry1091;
        public static final int entry270 = 2130903310;
        public static final int entry525;
        public static final int entry854 = 2130903894;
        public static final int entry1095 = 2130904135;
        public static final int entry281;
        public static final int entry531 = 2130903571;
        public static final int entry891 = 2130903931;
        public static final int entry1096;
        public static final int entry284 = 2130903324;
        public static final int entry538 = 2130903578;
        public static final int entry892 = 2130903932;
        public static final int entry1097;
        /**
         * entry45, 2130903085, is the lowest entry field. It sits one above synchronizedId
         * (2130903084), the highest keyword field, so offset 45 is where the keyword block ends
         * and the numbered block begins.
         */
        public static final int entry45;
        public static final int entry293 = 2130903333;
        public static final int entry541 = 2130903581;
        public static final int entry893;
        public static final int entry1098;
        /**
         * abstractId is 2130903071, offset 31. From doId at offset 2 the keyword ids follow the
         * KeywordIds order up to throwsId at offset 25. Then come default, extends, finally,
         * package, private, abstract, continue, strictfp, volatile and interface at offsets 26 to
         * 35. protectedId and transientId take 37 and 38, and implementsId, instanceofId and
         * synchronizedId take 42 to 44. Offsets 36 and 39 to 41 have no field here.
         */
        public static final int abstractId = 2130903071;
        public static final int entry46 = 2130903086;
        public static final int entry294;
        public static final int entry554 = 2130903594;
        public static final int entry894;
        public static final int entry1099;
        /**
         * breakId is set to 2130903051 in the static block, and that value is entry 11 of
         * StyleableIds.attrSet13. The literal 11 in attrSet13Index11 is what finds it there, not
         * this field.
         */
        public static final int breakId;
        public static final int entry48 = 2130903088;
        public static final int entry295;
        public static final int entry580 = 2130903620;
        public static final int entry895 = 2130903935;
        public static final int entry1100 = 2130904140;
        public static final int caseId;
        public static final int catchId;
        /**
         * classId, 2130903053, is attrSet13[13]. The keyword ids from doId onward fill attrSet13
         * in value order, each at a position two past the count of keywords before it in this
         * sequence.
         */
        public static final int classId = 2130903053;
        public static final int constId;
        public static final int continueId = 2130903072;
        public static final int entry56 = 2130903096;
        public static final int entry296;
        public static final int entry582 = 2130903622;
        public static final int entry896 = 2130903936;
        public static final int entry1102 = 2130904142;
        public static final int defaultId;
        /**
         * doId, 2130903042 (offset 2), is attrSet13[2], the first AttributeIds value in that array
         * after two entries below 2130903040.
         */
        public static final int doId = 2130903042;
        public static final int entry57 = 2130903097;
        public static final int entry297;
        public static final int entry658 = 2130903698;
        public static final int entry907 = 2130903947;
        public static final int entry1103 = 2130904143;
        public static final int elseId;
        public static final int extendsId = 2130903067;
        public static final int entry60;
        public static final int entry298;
        public static final int entry661 = 2130903701;
        public static final int entry909;
        public static final int entry1104 = 2130904144;
        /**
         * finalId, 2130903055, is missing from attrSet13, which jumps from 2130903054 (constId) to
         * 2130903056 (superId). It appears instead as attrSet22[13], reached through
         * StyleableIds.attrSet22Index13.
         */
        public static final int finalId = 2130903055;
        public static final int finallyId;
        public static final int forId;
        public static final int entry61;
        public static final int entry299;
        public static final int entry662 = 2130903702;
        public static final int entry912;
        public static final int entry1106;
        public static final int gotoId;
        public static final int entry62;
        public static final int entry309 = 2130903349;
        public static final int entry663 = 2130903703;
        public static final int entry913 = 2130903953;
        public static final int entry1107;
        public static final int entry63 = 2130903103;
        public static final int entry337 = 2130903377;
        public static final int entry664 = 2130903704;
        public static final int entry917 = 2130903957;
        public static final int entry1109 = 2130904149;
        public static final int ifId = 2130903043;
        public static final int implementsId = 2130903082;
        public static final int importId = 2130903059;
        public static final int instanceofId;
        /**
         * interfaceId, 2130903075, is likewise absent from attrSet13 and sits at attrSet22[14],
         * next to finalId.
         */
        public static final int interfaceId = 2130903075;
        public static final int entry64;
        public static final int entry346 = 2130903386;
        public static final int entry665 = 2130903705;
        public static final int entry926 = 2130903966;
        public static final int entry1110 = 2130904150;
        public static final int entry65;
        public static final int entry351 = 2130903391;
        public static final int entry666 = 2130903706;
        public static final int entry927 = 2130903967;
        public static final int entry1112 = 2130904152;
        public static final int entry67 = 2130903107;
        public static final int entry352 = 2130903392;
        public static final int entry667;
        public static final int entry928;
        public static final int entry1117;
        public static final int entry75 = 2130903115;
        public static final int entry353;
        public static final int entry668;
        public static final int entry929;
        public static final int entry1124;
        public static final int entry76 = 2130903116;
        public static final int entry354 = 2130903394;
        public static final int entry669 = 2130903709;
        public static final int entry935 = 2130903975;
        public static final int entry1125;
        public static final int nativeId = 2130903060;
        public static final int newId;
        public static final int entry77;
        public static final int entry355;
        public static final int entry670 = 2130903710;
        public static final int entry943 = 2130903983;
        public static final int entry1143 = 2130904183;
        public static final int entry78;
        public static final int entry357 = 2130903397;
        public static final int entry671 = 2130903711;
        public static final int entry954 = 2130903994;
        public static final int entry1149 = 2130904189;
        public static final int packageId = 2130903069;
        public static final int privateId;
        /**
         * protectedId, 2130903077, is the third keyword id that attrSet13 leaves out; it is
         * attrSet22[15].
         */
        public static final int protectedId = 2130903077;
        public static final int publicId = 2130903061;
        public static final int entry85 = 2130903125;
        public static final int entry360;
        public static final int entry672 = 2130903712;
        public static final int entry959 = 2130903999;
        public static final int entry1157 = 2130904197;
        public static final int entry104 = 2130903144;
        public static final int entry362 = 2130903402;
        public static final int entry673 = 2130903713;
        public static final int entry960;
        public static final int entry1158 = 2130904198;
        public static final int returnId = 2130903062;
        public static final int entry122 = 2130903162;
        public static final int entry367 = 2130903407;
        public static final int entry674 = 2130903714;
        public static final int entry962 = 2130904002;
        public static final int entry1159 = 2130904199;
        public static final int staticId = 2130903063;
        public static final int strictfpId;
        public static final int superId = 2130903056;
        public static final int switchId = 2130903064;
        public static final int synchronizedId;
        public static final int entry123 = 2130903163;
        public static final int entry368 = 2130903408;
        public static final int entry675 = 2130903715;
        public static final int entry963 = 2130904003;
        public static final int entry1160 = 2130904200;
        public static final int thisId;
        public static final int throwId = 2130903057;
        public static final int throwsId = 2130903065;
        /**
         * transientId, 2130903078, is attrSet13[34], immediately after volatileId (2130903074) at
         * position 33. The missing interfaceId and protectedId close the gap between them.
         */
        public static final int transientId = 2130903078;
        public static final int tryId = 2130903046;
        public static final int entry124 = 2130903164;
        public static final int entry369 = 2130903409;
        public static final int entry676;
        public static final int entry964 = 2130904004;
        public static final int entry1161 = 2130904201;
        public static final int entry125 = 2130903165;
        public static final int entry370 = 2130903410;
        public static final int entry678;
        public static final int entry968 = 2130904008;
        public static final int entry1162 = 2130904202;
        public static final int volatileId;
        public static final int entry126 = 2130903166;
        public static final int entry371 = 2130903411;
        public static final int entry724 = 2130903764;
        public static final int entry969;
        public static final int entry1163 = 2130904203;
        /**
         * whileId, 2130903058, is attrSet13[17]. StyleableIds.whileId is a different field whose
         * value, 15, is a position and not this id.
         */
        public static final int whileId = 2130903058;
        public static final int entry127 = 2130903167;
        public static final int entry372 = 2130903412;
        public static final int entry731;
        public static final int entry970;
        public static final int entry1164 = 2130904204;
        public static final int entry128 = 2130903168;
        public static final int entry373;
        public static final int entry732;
        public static final int entry971;
        public static final int entry1165 = 2130904205;
        public static final int entry129 = 2130903169;
        public static final int entry374;
        public static final int entry775 = 2130903815;
        public static final int entry972 = 2130904012;
        public static final int entry1166 = 2130904206;

        static {
            // Gives every blank final above its one value. Java rejects the class if a blank final
            // is left unassigned or assigned twice, so a field added without an initializer needs
            // exactly one line here. The block runs once, when AttributeIds is first initialized.
            // Its order of assignments has no effect because no statement reads another field.
            entry776 = 2130903816;
            entry132 = 2130903172;
            entry376 = 2130903416;
            entry777 = 2130903817;
            entry379 = 2130903419;
            entry134 = 2130903174;
            entry135 = 2130903175;
            entry177 = 2130903217;
            entry385 = 2130903425;
            entry178 = 2130903218;
            entry179 = 2130903219;
            entry189 = 2130903229;
            entry806 = 2130903846;
            entry1049 = 2130904089;
            entry232 = 2130903272;
            entry830 = 2130903870;
            entry233 = 2130903273;
            entry831 = 2130903871;
            entry1078 = 2130904118;
            entry244 = 2130903284;
            entry1079 = 2130904119;
            entry1080 = 2130904120;
            entry246 = 2130903286;
            entry507 = 2130903547;
            entry248 = 2130903288;
            entry249 = 2130903289;
            entry848 = 2130903888;
            entry250 = 2130903290;
            entry850 = 2130903890;
            entry1088 = 2130904128;
            entry852 = 2130903892;
            entry1090 = 2130904130;
            entry268 = 2130903308;
            entry520 = 2130903560;
            entry1091 = 2130904131;
            entry525 = 2130903565;
            entry281 = 2130903321;
            entry1096 = 2130904136;
            entry1097 = 2130904137;
            entry45 = 2130903085;
            entry893 = 2130903933;
            entry1098 = 2130904138;
            entry294 = 2130903334;
            entry894 = 2130903934;
            entry1099 = 2130904139;
            breakId = 2130903051;
            entry295 = 2130903335;
            caseId = 2130903047;
            catchId = 2130903052;
            constId = 2130903054;
            entry296 = 2130903336;
            defaultId = 2130903066;
            entry297 = 2130903337;
            elseId = 2130903048;
            entry60 = 2130903100;
            entry298 = 2130903338;
            entry909 = 2130903949;
            finallyId = 2130903068;
            forId = 2130903044;
            entry61 = 2130903101;
            entry299 = 2130903339;
            entry912 = 2130903952;
            entry1106 = 2130904146;
            gotoId = 2130903049;
            entry62 = 2130903102;
            entry1107 = 2130904147;
            // instanceofId becomes 2130903083, which is attrSet13[36], and synchronizedId
            // (2130903084) follows at attrSet13[37]. Those two close the keyword stretch of that
            // array before entry45 at position 38.
            instanceofId = 2130903083;
            entry64 = 2130903104;
            entry65 = 2130903105;
            entry667 = 2130903707;
            entry928 = 2130903968;
            entry1117 = 2130904157;
            entry353 = 2130903393;
            entry668 = 2130903708;
            entry929 = 2130903969;
            entry1124 = 2130904164;
            entry1125 = 2130904165;
            newId = 2130903045;
            entry77 = 2130903117;
            entry355 = 2130903395;
            entry78 = 2130903118;
            privateId = 2130903070;
            entry360 = 2130903400;
            entry960 = 2130904000;
            strictfpId = 2130903073;
            synchronizedId = 2130903084;
            thisId = 2130903050;
            entry676 = 2130903716;
            entry678 = 2130903718;
            volatileId = 2130903074;
            entry969 = 2130904009;
            entry731 = 2130903771;
            entry970 = 2130904010;
            entry373 = 2130903413;
            entry732 = 2130903772;
            entry971 = 2130904011;
            entry374 = 2130903414;
        }
    }

    /**
     * Two ids one apart: cursor at 2130968576 and buffer at 2130968577. buffer is a compile-time
     * constant copied into its readers. cursor is a blank final set in the static block, so every
     * read of it goes through FlagIds at run time.
     */
    public static final class FlagIds {
        public static final int cursor;
        public static final int buffer = 2130968577;

        static {
            cursor = 2130968576;
        }
    }

    /**
     * Keyword ids counted from doId, 2131034112. do through finally fill 2131034112 to 2131034138
     * without a gap, package through continue take 2131034142 to 2131034145, and strictfp through
     * synchronized take 2131034147 to 2131034154. Offsets 27 to 29 and 34 hold no field. The entry
     * fields use the same base and sit well above the keyword run.
     */
    public static final class KeywordStringIds {
        /**
         * entry620 is 2131034112 + 620 = 2131034732. The entry numbers here run from 116 up to
         * 646, and each value is that number added to the doId value.
         */
        public static final int entry620 = 2131034732;
        public static final int entry621 = 2131034733;
        public static final int entry622 = 2131034734;
        public static final int entry623 = 2131034735;
        public static final int entry626 = 2131034738;
        public static final int entry627 = 2131034739;
        public static final int entry629 = 2131034741;
        public static final int entry630 = 2131034742;
        public static final int entry631 = 2131034743;
        public static final int entry632 = 2131034744;
        public static final int entry636 = 2131034748;
        public static final int entry637 = 2131034749;
        public static final int entry638 = 2131034750;
        public static final int entry639 = 2131034751;
        public static final int entry640 = 2131034752;
        public static final int entry641 = 2131034753;
        public static final int entry645 = 2131034757;
        public static final int entry646 = 2131034758;
        public static final int entry116 = 2131034228;
        public static final int abstractId = 2131034144;
        public static final int entry117 = 2131034229;
        public static final int breakId = 2131034121;
        public static final int entry118 = 2131034230;
        /**
         * caseId is blank and receives 2131034117, doId + 5, in the static block. Because it is
         * not a constant variable it cannot label a switch case, unlike most of its literal
         * neighbours.
         */
        public static final int caseId;
        public static final int catchId = 2131034122;
        public static final int classId = 2131034123;
        public static final int constId = 2131034124;
        public static final int continueId = 2131034145;
        public static final int entry119 = 2131034231;
        public static final int defaultId;
        public static final int doId = 2131034112;
        public static final int entry121 = 2131034233;
        public static final int elseId;
        public static final int extendsId = 2131034137;
        public static final int entry122 = 2131034234;
        public static final int finalId = 2131034125;
        public static final int finallyId = 2131034138;
        public static final int forId = 2131034114;
        public static final int entry123 = 2131034235;
        public static final int gotoId = 2131034119;
        public static final int entry124 = 2131034236;
        public static final int entry128 = 2131034240;
        public static final int ifId = 2131034113;
        public static final int implementsId = 2131034152;
        public static final int importId = 2131034129;
        public static final int instanceofId = 2131034153;
        public static final int interfaceId = 2131034149;
        public static final int entry129 = 2131034241;
        public static final int entry457 = 2131034569;
        public static final int entry458 = 2131034570;
        public static final int entry459 = 2131034571;
        public static final int entry461 = 2131034573;
        public static final int nativeId = 2131034130;
        public static final int newId = 2131034115;
        public static final int entry462 = 2131034574;
        public static final int entry529 = 2131034641;
        /**
         * packageId, 2131034142, is doId + 30. Three values separate it from finallyId
         * (2131034138), and privateId, abstractId and continueId follow it one apart.
         */
        public static final int packageId = 2131034142;
        public static final int privateId = 2131034143;
        public static final int protectedId = 2131034150;
        public static final int publicId;
        public static final int entry530 = 2131034642;
        public static final int entry531 = 2131034643;
        public static final int returnId;
        public static final int entry532 = 2131034644;
        public static final int staticId;
        public static final int strictfpId = 2131034147;
        public static final int superId = 2131034126;
        public static final int switchId;
        public static final int synchronizedId = 2131034154;
        public static final int entry533 = 2131034645;
        public static final int thisId = 2131034120;
        public static final int throwId = 2131034127;
        public static final int throwsId;
        public static final int transientId = 2131034151;
        public static final int tryId = 2131034116;
        public static final int entry534 = 2131034646;
        public static final int entry535 = 2131034647;
        public static final int volatileId = 2131034148;
        public static final int entry616 = 2131034728;
        public static final int whileId = 2131034128;
        public static final int entry617 = 2131034729;
        public static final int entry618 = 2131034730;
        public static final int entry619 = 2131034731;

        static {
            // Sets the eight blank finals of this class: caseId, defaultId, elseId, publicId,
            // returnId, staticId, switchId and throwsId. Each gets the slot its keyword holds in
            // the doId-based sequence, for example switchId = 2131034112 + 22 = 2131034134.
            caseId = 2131034117;
            defaultId = 2131034136;
            elseId = 2131034118;
            publicId = 2131034131;
            returnId = 2131034132;
            staticId = 2131034133;
            switchId = 2131034134;
            throwsId = 2131034135;
        }
    }

    /**
     * Counted from doId's value, 2131099648. The 39 keyword fields fill 2131099648 to 2131099686
     * without a gap, in the KeywordIds order followed by default, extends, finally, package,
     * private, abstract, continue, strictfp, volatile, interface, protected, transient,
     * implements, instanceof and synchronized. The entry fields continue from there: entry39 is
     * 2131099687, one past synchronizedId.
     */
    public static final class StringIds {
        /**
         * entry65 is 2131099648 + 65 = 2131099713. entry65 to entry80 form a run ending at
         * 2131099728; the next field value up is entry144 at 2131099792.
         */
        public static final int entry65 = 2131099713;
        public static final int entry66 = 2131099714;
        public static final int entry67 = 2131099715;
        public static final int entry68 = 2131099716;
        public static final int entry69 = 2131099717;
        public static final int entry70 = 2131099718;
        public static final int entry71 = 2131099719;
        public static final int entry72 = 2131099720;
        public static final int entry73 = 2131099721;
        public static final int entry74 = 2131099722;
        public static final int entry75 = 2131099723;
        public static final int entry76 = 2131099724;
        public static final int entry77 = 2131099725;
        public static final int entry78 = 2131099726;
        public static final int entry79 = 2131099727;
        public static final int entry80 = 2131099728;
        public static final int entry144 = 2131099792;
        public static final int entry145 = 2131099793;
        public static final int entry187 = 2131099835;
        public static final int entry188 = 2131099836;
        public static final int entry189 = 2131099837;
        public static final int entry190 = 2131099838;
        public static final int entry191 = 2131099839;
        public static final int entry192 = 2131099840;
        public static final int entry193 = 2131099841;
        /**
         * entry666 is 2131099648 + 666 = 2131100314. entry666 to entry673 form a separate run up
         * to 2131100321, and no field here lies between entry193 (2131099841) and this run.
         */
        public static final int entry666 = 2131100314;
        public static final int entry39 = 2131099687;
        public static final int entry667 = 2131100315;
        /**
         * abstractId, 2131099677, is doId + 29, the same slot abstractId takes in ColorIds counted
         * from that class's own doId.
         */
        public static final int abstractId = 2131099677;
        public static final int entry40 = 2131099688;
        public static final int entry668 = 2131100316;
        public static final int breakId;
        public static final int entry41;
        public static final int entry669;
        public static final int caseId = 2131099653;
        public static final int catchId;
        public static final int classId = 2131099659;
        public static final int constId = 2131099660;
        public static final int continueId = 2131099678;
        public static final int entry42;
        public static final int entry670;
        public static final int defaultId = 2131099672;
        /**
         * doId is the base itself, offset 0. A field whose value is below 2131099648 would fall
         * outside this class's numbering.
         */
        public static final int doId = 2131099648;
        public static final int entry43 = 2131099691;
        public static final int entry671 = 2131100319;
        public static final int elseId = 2131099654;
        public static final int extendsId = 2131099673;
        public static final int entry44 = 2131099692;
        public static final int entry672;
        public static final int finalId = 2131099661;
        public static final int finallyId = 2131099674;
        public static final int forId = 2131099650;
        public static final int entry45 = 2131099693;
        public static final int entry673;
        public static final int gotoId = 2131099655;
        public static final int entry46 = 2131099694;
        public static final int entry47 = 2131099695;
        public static final int ifId = 2131099649;
        public static final int implementsId = 2131099684;
        public static final int importId = 2131099665;
        public static final int instanceofId = 2131099685;
        public static final int interfaceId = 2131099681;
        public static final int entry48 = 2131099696;
        public static final int entry49 = 2131099697;
        public static final int entry50 = 2131099698;
        public static final int entry51 = 2131099699;
        public static final int entry52 = 2131099700;
        public static final int nativeId = 2131099666;
        public static final int newId = 2131099651;
        public static final int entry53 = 2131099701;
        public static final int entry54;
        public static final int packageId = 2131099675;
        public static final int privateId = 2131099676;
        public static final int protectedId = 2131099682;
        public static final int publicId = 2131099667;
        public static final int entry55;
        public static final int entry56 = 2131099704;
        public static final int returnId = 2131099668;
        public static final int entry57 = 2131099705;
        public static final int staticId = 2131099669;
        public static final int strictfpId = 2131099679;
        public static final int superId = 2131099662;
        public static final int switchId;
        public static final int synchronizedId = 2131099686;
        public static final int entry58 = 2131099706;
        public static final int thisId = 2131099656;
        public static final int throwId = 2131099663;
        public static final int throwsId;
        public static final int transientId = 2131099683;
        public static final int tryId = 2131099652;
        public static final int entry59;
        public static final int entry60;
        public static final int volatileId = 2131099680;
        public static final int entry61;
        public static final int whileId = 2131099664;
        public static final int entry62 = 2131099710;
        public static final int entry63 = 2131099711;
        public static final int entry64 = 2131099712;

        static {
            // Assigns the fifteen blank finals of StringIds, each once: keyword fields like
            // breakId (doId + 9) and entry fields like entry41 (2131099648 + 41 = 2131099689).
            // These fields become readable only after this block has run as part of initializing
            // StringIds.
            breakId = 2131099657;
            entry41 = 2131099689;
            entry669 = 2131100317;
            catchId = 2131099658;
            entry42 = 2131099690;
            entry670 = 2131100318;
            entry672 = 2131100320;
            entry673 = 2131100321;
            entry54 = 2131099702;
            entry55 = 2131099703;
            switchId = 2131099670;
            throwsId = 2131099671;
            entry59 = 2131099707;
            entry60 = 2131099708;
            entry61 = 2131099709;
        }
    }

    /**
     * Counted from 2131165184. The keyword fields start at doId, 2131165190 (offset 6), and run 39
     * values without a gap to synchronizedId, 2131165228 (offset 44), in the same order as
     * StringIds. entry45 at offset 45 follows directly. Entry fields equal the base plus their
     * number.
     */
    public static final class ColorIds {
        /**
         * entry71 to entry83 span 2131165255 to 2131165267. All but entry74 are blank and set in
         * the static block, so in this run only entry74 is a compile-time constant usable as a
         * switch label.
         */
        public static final int entry71;
        public static final int entry72;
        public static final int entry73;
        public static final int entry74 = 2131165258;
        public static final int entry75;
        public static final int entry76;
        public static final int entry77;
        public static final int entry78;
        public static final int entry79;
        public static final int entry80;
        public static final int entry81;
        public static final int entry82;
        public static final int entry83;
        public static final int entry97 = 2131165281;
        public static final int entry98 = 2131165282;
        public static final int entry99 = 2131165283;
        public static final int entry100 = 2131165284;
        public static final int entry103 = 2131165287;
        public static final int entry104 = 2131165288;
        public static final int entry105 = 2131165289;
        public static final int entry106 = 2131165290;
        /**
         * entry502 to entry504 are 2131165686 to 2131165688, the base plus 502 to 504, far above
         * the main run that ends at entry106 (2131165290).
         */
        public static final int entry502 = 2131165686;
        public static final int entry503 = 2131165687;
        public static final int entry504 = 2131165688;
        /**
         * entry45, 2131165229, is one past synchronizedId.
         */
        public static final int entry45 = 2131165229;
        public static final int abstractId;
        public static final int entry46 = 2131165230;
        public static final int breakId;
        public static final int entry47 = 2131165231;
        public static final int caseId = 2131165195;
        public static final int catchId;
        public static final int classId = 2131165201;
        public static final int constId = 2131165202;
        public static final int continueId;
        public static final int entry48 = 2131165232;
        public static final int defaultId;
        public static final int doId;
        public static final int entry49 = 2131165233;
        public static final int elseId = 2131165196;
        public static final int extendsId = 2131165215;
        public static final int entry50 = 2131165234;
        public static final int finalId = 2131165203;
        public static final int finallyId;
        public static final int forId;
        public static final int entry51 = 2131165235;
        public static final int gotoId;
        public static final int entry52 = 2131165236;
        public static final int entry53 = 2131165237;
        public static final int ifId = 2131165191;
        public static final int implementsId = 2131165226;
        public static final int importId;
        public static final int instanceofId;
        public static final int interfaceId = 2131165223;
        public static final int entry54;
        public static final int entry55;
        public static final int entry56;
        public static final int entry57;
        public static final int entry58;
        public static final int nativeId = 2131165208;
        public static final int newId;
        public static final int entry59 = 2131165243;
        public static final int entry60 = 2131165244;
        public static final int packageId;
        public static final int privateId = 2131165218;
        public static final int protectedId = 2131165224;
        public static final int publicId;
        public static final int entry61 = 2131165245;
        public static final int entry62 = 2131165246;
        public static final int returnId;
        public static final int entry63 = 2131165247;
        public static final int staticId;
        public static final int strictfpId;
        public static final int superId = 2131165204;
        public static final int switchId = 2131165212;
        public static final int synchronizedId = 2131165228;
        public static final int entry64;
        public static final int thisId;
        public static final int throwId;
        public static final int throwsId = 2131165213;
        public static final int transientId = 2131165225;
        public static final int tryId;
        public static final int entry65;
        public static final int entry66;
        public static final int volatileId = 2131165222;
        public static final int entry67;
        public static final int whileId;
        public static final int entry68;
        public static final int entry69;
        public static final int entry70;

        static {
            // Fills every blank final of ColorIds: the blank entry fields (for example entry71 =
            // 2131165184 + 71) and the blank keyword fields (for example abstractId = 2131165219,
            // offset 35). Each must be assigned exactly once.
            entry71 = 2131165255;
            entry72 = 2131165256;
            entry73 = 2131165257;
            entry75 = 2131165259;
            entry76 = 2131165260;
            entry77 = 2131165261;
            entry78 = 2131165262;
            entry79 = 2131165263;
            entry80 = 2131165264;
            entry81 = 2131165265;
            entry82 = 2131165266;
            entry83 = 2131165267;
            abstractId = 2131165219;
            breakId = 2131165199;
            catchId = 2131165200;
            continueId = 2131165220;
            defaultId = 2131165214;
            // doId is 2131165190, six above the base. Counting from here, ifId is doId + 1, forId
            // doId + 2, and so on through whileId at doId + 16.
            doId = 2131165190;
            finallyId = 2131165216;
            forId = 2131165192;
            gotoId = 2131165197;
            importId = 2131165207;
            instanceofId = 2131165227;
            entry54 = 2131165238;
            entry55 = 2131165239;
            entry56 = 2131165240;
            entry57 = 2131165241;
            entry58 = 2131165242;
            newId = 2131165193;
            packageId = 2131165217;
            publicId = 2131165209;
            returnId = 2131165210;
            staticId = 2131165211;
            strictfpId = 2131165221;
            entry64 = 2131165248;
            thisId = 2131165198;
            throwId = 2131165205;
            tryId = 2131165194;
            entry65 = 2131165249;
            entry66 = 2131165250;
            entry67 = 2131165251;
            whileId = 2131165206;
            entry68 = 2131165252;
            entry69 = 2131165253;
            entry70 = 2131165254;
        }
    }

    /**
     * Counted from 2131230720. The keyword fields here are spread out rather than packed: doId
     * through elseId fill 2131230782 to 2131230788, but gotoId is 2131230790, thisId 2131230793
     * and whileId 2131230894. continueId (2131231087) and protectedId (2131231292) lie far higher.
     * From do through throws the values still rise in the KeywordIds order.
     */
    public static final class DrawableIds {
        public static final int entry814;
        public static final int entry815;
        public static final int entry819 = 2131231539;
        public static final int entry842;
        public static final int entry843;
        public static final int entry857;
        public static final int entry858;
        public static final int entry859;
        public static final int entry866;
        /**
         * entry1046 is 2131230720 + 1046 = 2131231766. entry1071, 2131231791, is the highest value
         * in this class.
         */
        public static final int entry1046 = 2131231766;
        public static final int entry1047 = 2131231767;
        public static final int entry1049 = 2131231769;
        public static final int entry1071 = 2131231791;
        public static final int entry626 = 2131231346;
        public static final int abstractId = 2131231083;
        public static final int entry634;
        public static final int breakId;
        public static final int entry648 = 2131231368;
        public static final int caseId;
        /**
         * catchId is one of the few keyword fields here with a literal, 2131230795. breakId
         * (2131230794) and classId (2131230796) on either side of it are blank finals.
         */
        public static final int catchId = 2131230795;
        public static final int classId;
        public static final int constId;
        public static final int continueId;
        public static final int entry649 = 2131231369;
        public static final int defaultId;
        public static final int doId;
        public static final int entry650 = 2131231370;
        public static final int elseId;
        public static final int extendsId;
        public static final int entry738 = 2131231458;
        public static final int finalId;
        public static final int finallyId;
        public static final int forId;
        public static final int entry740;
        public static final int gotoId;
        public static final int entry741;
        public static final int entry742;
        public static final int ifId;
        public static final int implementsId = 2131231339;
        public static final int importId = 2131230916;
        public static final int instanceofId = 2131231340;
        public static final int interfaceId;
        public static final int entry745 = 2131231465;
        public static final int entry746 = 2131231466;
        public static final int entry747;
        public static final int entry748;
        public static final int entry749;
        public static final int nativeId = 2131230917;
        public static final int newId = 2131230785;
        public static final int entry751;
        public static final int entry752;
        public static final int packageId = 2131231049;
        public static final int privateId;
        public static final int protectedId;
        public static final int publicId;
        public static final int entry753;
        public static final int entry754;
        public static final int returnId;
        public static final int entry755;
        public static final int staticId;
        public static final int strictfpId;
        public static final int superId = 2131230801;
        public static final int switchId;
        public static final int synchronizedId = 2131231345;
        public static final int entry756 = 2131231476;
        public static final int thisId = 2131230793;
        public static final int throwId;
        public static final int throwsId;
        public static final int transientId = 2131231325;
        public static final int tryId = 2131230786;
        public static final int entry762;
        public static final int entry775;
        public static final int volatileId = 2131231190;
        public static final int entry796;
        public static final int whileId;
        public static final int entry801 = 2131231521;
        public static final int entry802 = 2131231522;
        public static final int entry803 = 2131231523;

        static {
            // Sets the blank finals of DrawableIds, entry and keyword fields alike; for example
            // entry814 = 2131230720 + 814 = 2131231534.
            entry814 = 2131231534;
            entry815 = 2131231535;
            entry842 = 2131231562;
            entry843 = 2131231563;
            entry857 = 2131231577;
            entry858 = 2131231578;
            entry859 = 2131231579;
            entry866 = 2131231586;
            entry634 = 2131231354;
            breakId = 2131230794;
            caseId = 2131230787;
            classId = 2131230796;
            constId = 2131230797;
            continueId = 2131231087;
            defaultId = 2131230959;
            // doId gets 2131230782, offset 62, the lowest keyword value in this class.
            doId = 2131230782;
            elseId = 2131230788;
            extendsId = 2131230993;
            finalId = 2131230800;
            finallyId = 2131231048;
            forId = 2131230784;
            entry740 = 2131231460;
            gotoId = 2131230790;
            entry741 = 2131231461;
            entry742 = 2131231462;
            ifId = 2131230783;
            interfaceId = 2131231191;
            entry747 = 2131231467;
            entry748 = 2131231468;
            entry749 = 2131231469;
            entry751 = 2131231471;
            entry752 = 2131231472;
            privateId = 2131231077;
            protectedId = 2131231292;
            publicId = 2131230938;
            entry753 = 2131231473;
            entry754 = 2131231474;
            returnId = 2131230940;
            entry755 = 2131231475;
            staticId = 2131230951;
            strictfpId = 2131231094;
            switchId = 2131230952;
            throwId = 2131230804;
            throwsId = 2131230958;
            entry762 = 2131231482;
            entry775 = 2131231495;
            entry796 = 2131231516;
            whileId = 2131230894;
        }
    }

    /**
     * Four literal ids: do 2131296256, if 2131296257, for 2131296260 and new 2131296261. The two
     * values between if and for hold no field here.
     */
    public static final class ItemIds {
        public static final int doId = 2131296256;
        public static final int forId = 2131296260;
        public static final int ifId = 2131296257;
        public static final int newId = 2131296261;
    }

    /**
     * Seven consecutive constants, 2131361792 to 2131361798, in the order do, if, for, new, try,
     * case, else. These are the first seven keywords of the KeywordIds order.
     */
    public static final class BooleanIds {
        public static final int caseId = 2131361797;
        public static final int doId = 2131361792;
        public static final int elseId = 2131361798;
        public static final int forId = 2131361794;
        public static final int ifId = 2131361793;
        public static final int newId = 2131361795;
        public static final int tryId = 2131361796;
    }

    /**
     * do through package fill 2131427328 to 2131427355 as 28 consecutive values, in the StringIds
     * order. Then private, abstract and continue follow at 2131427506 to 2131427508, with strictfp
     * at 2131427511, so privateId is 151 past packageId. No volatile, interface, protected,
     * transient, implements, instanceof or synchronized field exists here.
     */
    public static final class KeywordLayoutIds {
        public static final int abstractId = 2131427507;
        public static final int breakId = 2131427337;
        public static final int caseId;
        public static final int catchId = 2131427338;
        public static final int classId;
        public static final int constId;
        public static final int continueId = 2131427508;
        public static final int defaultId;
        public static final int doId;
        public static final int elseId;
        public static final int extendsId;
        public static final int finalId;
        public static final int finallyId = 2131427354;
        public static final int forId;
        public static final int gotoId;
        public static final int ifId = 2131427329;
        public static final int importId;
        public static final int nativeId;
        public static final int newId;
        public static final int packageId;
        /**
         * privateId, 2131427506, is the first value after the jump from packageId (2131427355);
         * abstractId and continueId follow it one apart.
         */
        public static final int privateId = 2131427506;
        public static final int publicId;
        public static final int returnId = 2131427348;
        public static final int staticId;
        public static final int strictfpId;
        public static final int superId;
        public static final int switchId;
        public static final int thisId = 2131427336;
        public static final int throwId;
        public static final int throwsId;
        public static final int tryId = 2131427332;
        public static final int whileId;

        static {
            // Assigns the blank keyword fields of KeywordLayoutIds once each; for example doId =
            // 2131427328, the start of the packed run.
            caseId = 2131427333;
            classId = 2131427339;
            constId = 2131427340;
            defaultId = 2131427352;
            doId = 2131427328;
            elseId = 2131427334;
            extendsId = 2131427353;
            finalId = 2131427341;
            forId = 2131427330;
            gotoId = 2131427335;
            importId = 2131427345;
            nativeId = 2131427346;
            newId = 2131427331;
            packageId = 2131427355;
            publicId = 2131427347;
            staticId = 2131427349;
            // strictfpId, 2131427511, is three above continueId (2131427508). Two values between
            // them hold no field here.
            strictfpId = 2131427511;
            superId = 2131427342;
            switchId = 2131427350;
            throwId = 2131427343;
            throwsId = 2131427351;
            whileId = 2131427344;
        }
    }

    /**
     * do through finally fill 2131755008 to 2131755034 as 27 consecutive values, in the KeywordIds
     * order followed by default, extends and finally. packageId, 2131756135, lies 1101 past
     * finallyId.
     */
    public static final class KeywordMenuIds {
        public static final int breakId;
        public static final int caseId;
        public static final int catchId;
        public static final int classId;
        public static final int constId;
        public static final int defaultId;
        public static final int doId = 2131755008;
        public static final int elseId;
        public static final int extendsId;
        public static final int finalId;
        public static final int finallyId = 2131755034;
        public static final int forId = 2131755010;
        public static final int gotoId;
        public static final int ifId;
        public static final int importId;
        public static final int nativeId = 2131755026;
        public static final int newId = 2131755011;
        /**
         * packageId is the only value in this class outside the consecutive run, 2131756135 =
         * 2131755034 + 1101.
         */
        public static final int packageId = 2131756135;
        public static final int publicId = 2131755027;
        public static final int returnId = 2131755028;
        public static final int staticId;
        public static final int superId;
        public static final int switchId = 2131755030;
        public static final int thisId;
        public static final int throwId;
        public static final int throwsId = 2131755031;
        public static final int tryId;
        public static final int whileId;

        static {
            // Fills the blank keyword fields of KeywordMenuIds, each with its slot in the run; for
            // example ifId = 2131755009, doId + 1.
            breakId = 2131755017;
            caseId = 2131755013;
            catchId = 2131755018;
            classId = 2131755019;
            constId = 2131755020;
            defaultId = 2131755032;
            elseId = 2131755014;
            extendsId = 2131755033;
            finalId = 2131755021;
            gotoId = 2131755015;
            ifId = 2131755009;
            importId = 2131755025;
            staticId = 2131755029;
            superId = 2131755022;
            thisId = 2131755016;
            throwId = 2131755023;
            tryId = 2131755012;
            whileId = 2131755024;
        }
    }

    /**
     * Counted from 2131820544; entry fields equal the base plus their number. Keyword fields span
     * doId, 2131820548 (offset 4), to synchronizedId, 2131820597 (offset 53), so entry54 follows
     * directly. Within that span, 2131820554 to 2131820559 hold no field. classId (2131820566) is
     * also below catchId (2131820567), the reverse of the other keyword holders.
     */
    public static final class TextIds {
        /**
         * Fields are declared in interleaved groups, not by value: entry123 is 2131820544 + 123 =
         * 2131820667, and its neighbour entry198 is 2131820742.
         */
        public static final int entry123 = 2131820667;
        public static final int entry198 = 2131820742;
        public static final int entry312 = 2131820856;
        public static final int entry426 = 2131820970;
        public static final int entry723 = 2131821267;
        public static final int entry775 = 2131821319;
        public static final int entry124 = 2131820668;
        public static final int entry199 = 2131820743;
        public static final int entry313 = 2131820857;
        public static final int entry427 = 2131820971;
        public static final int entry724 = 2131821268;
        public static final int entry776 = 2131821320;
        public static final int entry79 = 2131820623;
        public static final int entry200 = 2131820744;
        public static final int entry314 = 2131820858;
        public static final int entry428 = 2131820972;
        public static final int entry725 = 2131821269;
        public static final int entry777 = 2131821321;
        public static final int entry80 = 2131820624;
        public static final int entry201 = 2131820745;
        public static final int entry315 = 2131820859;
        public static final int entry429 = 2131820973;
        public static final int entry726 = 2131821270;
        public static final int entry778 = 2131821322;
        public static final int entry81 = 2131820625;
        public static final int entry202 = 2131820746;
        public static final int entry316 = 2131820860;
        public static final int entry430 = 2131820974;
        public static final int entry727 = 2131821271;
        public static final int entry779 = 2131821323;
        public static final int entry85 = 2131820629;
        public static final int entry205 = 2131820749;
        public static final int entry317 = 2131820861;
        public static final int entry431 = 2131820975;
        public static final int entry728 = 2131821272;
        public static final int entry780 = 2131821324;
        public static final int entry82 = 2131820626;
        public static final int entry206 = 2131820750;
        public static final int entry318 = 2131820862;
        public static final int entry432 = 2131820976;
        public static final int entry729 = 2131821273;
        public static final int entry781 = 2131821325;
        public static final int entry83 = 2131820627;
        public static final int entry207 = 2131820751;
        public static final int entry319 = 2131820863;
        public static final int entry433 = 2131820977;
        public static final int entry730 = 2131821274;
        public static final int entry782 = 2131821326;
        public static final int entry84 = 2131820628;
        public static final int entry208;
        public static final int entry320 = 2131820864;
        public static final int entry434 = 2131820978;
        public static final int entry731 = 2131821275;
        public static final int entry783 = 2131821327;
        public static final int entry86 = 2131820630;
        public static final int entry209 = 2131820753;
        public static final int entry321 = 2131820865;
        public static final int entry435 = 2131820979;
        public static final int entry737 = 2131821281;
        public static final int entry784 = 2131821328;
        public static final int entry87 = 2131820631;
        public static final int entry210 = 2131820754;
        public static final int entry322 = 2131820866;
        public static final int entry436 = 2131820980;
        public static final int entry738 = 2131821282;
        public static final int entry785 = 2131821329;
        public static final int entry88 = 2131820632;
        public static final int entry211 = 2131820755;
        public static final int entry328 = 2131820872;
        public static final int entry437 = 2131820981;
        public static final int entry732 = 2131821276;
        public static final int entry786 = 2131821330;
        public static final int entry92 = 2131820636;
        public static final int entry212 = 2131820756;
        public static final int entry323 = 2131820867;
        public static final int entry438 = 2131820982;
        public static final int entry733 = 2131821277;
        public static final int entry787 = 2131821331;
        public static final int entry89 = 2131820633;
        public static final int entry213 = 2131820757;
        public static final int entry324 = 2131820868;
        public static final int entry439 = 2131820983;
        public static final int entry734 = 2131821278;
        public static final int entry788 = 2131821332;
        public static final int entry90 = 2131820634;
        public static final int entry214 = 2131820758;
        public static final int entry325 = 2131820869;
        public static final int entry440 = 2131820984;
        public static final int entry735 = 2131821279;
        public static final int entry789 = 2131821333;
        public static final int entry91 = 2131820635;
        public static final int entry215 = 2131820759;
        public static final int entry326 = 2131820870;
        public static final int entry515 = 2131821059;
        public static final int entry736 = 2131821280;
        public static final int entry790 = 2131821334;
        public static final int entry162 = 2131820706;
        public static final int entry216 = 2131820760;
        public static final int entry327 = 2131820871;
        public static final int entry516 = 2131821060;
        public static final int entry739 = 2131821283;
        public static final int entry791 = 2131821335;
        public static final int entry154 = 2131820698;
        public static final int entry217 = 2131820761;
        public static final int entry329 = 2131820873;
        public static final int entry517 = 2131821061;
        public static final int entry740 = 2131821284;
        public static final int entry792 = 2131821336;
        public static final int entry155 = 2131820699;
        public static final int entry218 = 2131820762;
        public static final int entry330 = 2131820874;
        public static final int entry620 = 2131821164;
        public static final int entry741 = 2131821285;
        public static final int entry156 = 2131820700;
        public static final int entry219 = 2131820763;
        public static final int entry393 = 2131820937;
        public static final int entry621 = 2131821165;
        public static final int entry742 = 2131821286;
        public static final int entry157 = 2131820701;
        public static final int entry220 = 2131820764;
        public static final int entry394 = 2131820938;
        public static final int entry622 = 2131821166;
        public static final int entry743 = 2131821287;
        public static final int entry165 = 2131820709;
        public static final int entry221 = 2131820765;
        public static final int entry395 = 2131820939;
        public static final int entry623 = 2131821167;
        public static final int entry744 = 2131821288;
        public static final int entry166 = 2131820710;
        public static final int entry222 = 2131820766;
        public static final int entry396 = 2131820940;
        public static final int entry624 = 2131821168;
        public static final int entry745 = 2131821289;
        public static final int entry167 = 2131820711;
        public static final int entry223 = 2131820767;
        public static final int entry397 = 2131820941;
        public static final int entry625 = 2131821169;
        public static final int entry746 = 2131821290;
        public static final int entry168 = 2131820712;
        public static final int entry224 = 2131820768;
        public static final int entry398 = 2131820942;
        public static final int entry626 = 2131821170;
        public static final int entry747 = 2131821291;
        public static final int entry173 = 2131820717;
        public static final int entry225 = 2131820769;
        public static final int entry399 = 2131820943;
        public static final int entry627 = 2131821171;
        public static final int entry748 = 2131821292;
        public static final int entry54 = 2131820598;
        public static final int entry174 = 2131820718;
        public static final int entry226 = 2131820770;
        public static final int entry400 = 2131820944;
        public static final int entry628 = 2131821172;
        public static final int entry749 = 2131821293;
        public static final int abstractId = 2131820588;
        public static final int entry55 = 2131820599;
        public static final int entry175 = 2131820719;
        public static final int entry227 = 2131820771;
        public static final int entry401 = 2131820945;
        public static final int entry518 = 2131821062;
        public static final int entry750 = 2131821294;
        public static final int breakId = 2131820564;
        public static final int entry56 = 2131820600;
        public static final int entry176 = 2131820720;
        public static final int entry228 = 2131820772;
        public static final int entry402 = 2131820946;
        /**
         * entry519 is blank and gets 2131821063, 2131820544 + 519, from the static block, between
         * entry518 (2131821062) and entry520 (2131821064).
         */
        public static final int entry519;
        public static final int entry751 = 2131821295;
        /**
         * caseId, 2131820560, is the first keyword value after the unused stretch that follows
         * tryId (2131820553).
         */
        public static final int caseId = 2131820560;
        public static final int catchId = 2131820567;
        /**
         * classId precedes catchId by value here, 2131820566 against 2131820567. Code that assumes
         * the catch-before-class order seen in the other keyword holders would pair these two the
         * wrong way.
         */
        public static final int classId = 2131820566;
        public static final int constId = 2131820571;
        public static final int continueId = 2131820589;
        public static final int entry57 = 2131820601;
        public static final int entry177 = 2131820721;
        public static final int entry229 = 2131820773;
        public static final int entry403 = 2131820947;
        public static final int entry520 = 2131821064;
        public static final int entry752 = 2131821296;
        public static final int defaultId = 2131820583;
        /**
         * doId, 2131820548, is the lowest keyword value here, four above the entry base.
         */
        public static final int doId = 2131820548;
        public static final int entry58 = 2131820602;
        public static final int entry182 = 2131820726;
        public static final int entry230 = 2131820774;
        public static final int entry404 = 2131820948;
        public static final int entry521 = 2131821065;
        public static final int entry753 = 2131821297;
        public static final int elseId = 2131820561;
        public static final int extendsId = 2131820584;
        public static final int entry59 = 2131820603;
        public static final int entry178 = 2131820722;
        public static final int entry231 = 2131820775;
        public static final int entry405 = 2131820949;
        public static final int entry522 = 2131821066;
        public static final int entry754 = 2131821298;
        public static final int finalId = 2131820572;
        public static final int finallyId = 2131820585;
        public static final int forId = 2131820551;
        public static final int entry60 = 2131820604;
        public static final int entry179 = 2131820723;
        public static final int entry232 = 2131820776;
        public static final int entry406 = 2131820950;
        public static final int entry525 = 2131821069;
        public static final int entry755 = 2131821299;
        public static final int gotoId = 2131820562;
        public static final int entry61 = 2131820605;
        public static final int entry180 = 2131820724;
        public static final int entry233 = 2131820777;
        public static final int entry407 = 2131820951;
        public static final int entry523 = 2131821067;
        public static final int entry756 = 2131821300;
        public static final int entry62 = 2131820606;
        public static final int entry181 = 2131820725;
        public static final int entry234 = 2131820778;
        public static final int entry408 = 2131820952;
        public static final int entry524 = 2131821068;
        public static final int entry757 = 2131821301;
        public static final int ifId = 2131820549;
        public static final int implementsId = 2131820595;
        public static final int importId = 2131820576;
        public static final int instanceofId = 2131820596;
        public static final int interfaceId = 2131820592;
        public static final int entry63 = 2131820607;
        public static final int entry183 = 2131820727;
        public static final int entry235 = 2131820779;
        public static final int entry409 = 2131820953;
        public static final int entry526 = 2131821070;
        public static final int entry758 = 2131821302;
        public static final int entry64 = 2131820608;
        public static final int entry184 = 2131820728;
        public static final int entry236 = 2131820780;
        public static final int entry410 = 2131820954;
        public static final int entry527 = 2131821071;
        public static final int entry759 = 2131821303;
        public static final int entry65 = 2131820609;
        public static final int entry185 = 2131820729;
        public static final int entry237 = 2131820781;
        public static final int entry411 = 2131820955;
        public static final int entry530 = 2131821074;
        public static final int entry760 = 2131821304;
        public static final int entry66 = 2131820610;
        public static final int entry186 = 2131820730;
        public static final int entry238 = 2131820782;
        public static final int entry412 = 2131820956;
        public static final int entry528 = 2131821072;
        public static final int entry761 = 2131821305;
        public static final int entry67 = 2131820611;
        public static final int entry187 = 2131820731;
        public static final int entry239 = 2131820783;
        public static final int entry413 = 2131820957;
        public static final int entry529 = 2131821073;
        public static final int entry762 = 2131821306;
        public static final int nativeId = 2131820577;
        public static final int newId = 2131820552;
        public static final int entry68 = 2131820612;
        public static final int entry188 = 2131820732;
        public static final int entry240 = 2131820784;
        public static final int entry414 = 2131820958;
        public static final int entry531;
        public static final int entry763 = 2131821307;
        public static final int entry69 = 2131820613;
        public static final int entry189 = 2131820733;
        public static final int entry241 = 2131820785;
        public static final int entry415 = 2131820959;
        public static final int entry532;
        public static final int entry764 = 2131821308;
        public static final int packageId = 2131820586;
        public static final int privateId = 2131820587;
        public static final int protectedId = 2131820593;
        public static final int publicId = 2131820578;
        public static final int entry70 = 2131820614;
        public static final int entry190 = 2131820734;
        public static final int entry242 = 2131820786;
        public static final int entry416 = 2131820960;
        public static final int entry533 = 2131821077;
        public static final int entry765 = 2131821309;
        public static final int entry71 = 2131820615;
        public static final int entry191 = 2131820735;
        public static final int entry243 = 2131820787;
        public static final int entry417 = 2131820961;
        public static final int entry534 = 2131821078;
        public static final int entry766 = 2131821310;
        public static final int returnId = 2131820579;
        public static final int entry76 = 2131820620;
        public static final int entry192 = 2131820736;
        public static final int entry300 = 2131820844;
        public static final int entry418 = 2131820962;
        public static final int entry537 = 2131821081;
        public static final int entry767 = 2131821311;
        public static final int staticId = 2131820580;
        public static final int strictfpId = 2131820590;
        public static final int superId = 2131820573;
        public static final int switchId = 2131820581;
        public static final int synchronizedId = 2131820597;
        public static final int entry77 = 2131820621;
        public static final int entry193 = 2131820737;
        public static final int entry301 = 2131820845;
        public static final int entry419 = 2131820963;
        public static final int entry535 = 2131821079;
        public static final int entry768 = 2131821312;
        public static final int thisId = 2131820563;
        public static final int throwId = 2131820574;
        public static final int throwsId = 2131820582;
        public static final int transientId = 2131820594;
        public static final int tryId;
        public static final int entry78 = 2131820622;
        public static final int entry194 = 2131820738;
        public static final int entry306 = 2131820850;
        public static final int entry420 = 2131820964;
        public static final int entry536 = 2131821080;
        public static final int entry769 = 2131821313;
        public static final int entry118 = 2131820662;
        public static final int entry195 = 2131820739;
        public static final int entry307 = 2131820851;
        public static final int entry421 = 2131820965;
        public static final int entry538 = 2131821082;
        public static final int entry770 = 2131821314;
        public static final int volatileId = 2131820591;
        public static final int entry119 = 2131820663;
        public static final int entry196 = 2131820740;
        public static final int entry308 = 2131820852;
        public static final int entry422 = 2131820966;
        public static final int entry539 = 2131821083;
        public static final int entry771 = 2131821315;
        public static final int whileId = 2131820575;
        public static final int entry120 = 2131820664;
        public static final int entry197 = 2131820741;
        public static final int entry309 = 2131820853;
        public static final int entry423 = 2131820967;
        public static final int entry720 = 2131821264;
        public static final int entry772 = 2131821316;
        public static final int entry121 = 2131820665;
        public static final int entry203 = 2131820747;
        public static final int entry310 = 2131820854;
        public static final int entry424 = 2131820968;
        public static final int entry721 = 2131821265;
        public static final int entry773 = 2131821317;
        public static final int entry122 = 2131820666;
        public static final int entry204 = 2131820748;
        public static final int entry311 = 2131820855;
        public static final int entry425;
        public static final int entry722 = 2131821266;
        public static final int entry774 = 2131821318;

        static {
            // Assigns the six blank finals of TextIds: entry208, entry519, entry531, entry532,
            // tryId and entry425. Each entry value is 2131820544 plus its number; tryId takes
            // 2131820553.
            entry208 = 2131820752;
            entry519 = 2131821063;
            entry531 = 2131821075;
            entry532 = 2131821076;
            tryId = 2131820553;
            entry425 = 2131820969;
        }
    }

    /**
     * Attribute id arrays; the int fields belonging to an array hold the
     * positions of its entries.
     */
    public static final class StyleableIds {
        /**
         * An attrSetNIndexK field holds K, a position in array attrSetN. For example,
         * attrSet13Index20 is 20, and attrSet13[20] is 2130903061, the value of
         * AttributeIds.publicId. These positions are only valid while the array keeps its current
         * contents and order.
         */
        public static final int attrSet13Index20 = 20;
        public static final int attrSet13Index72 = 72;
        /**
         * attrSet13Index124 is set to 124 in the static block. attrSet13[124] is 2130904204, the
         * value of AttributeIds.entry1164.
         */
        public static final int attrSet13Index124;
        public static final int attrSet22Index2;
        public static final int attrSet27Index11;
        public static final int attrSet31Index7;
        public static final int attrSet11Index0;
        public static final int attrSet13Index21 = 21;
        public static final int attrSet13Index73 = 73;
        public static final int attrSet13Index125;
        public static final int attrSet22Index3;
        public static final int attrSet27Index12;
        public static final int attrSet31Index8;
        public static final int attrSet11Index1;
        public static final int attrSet13Index22 = 22;
        public static final int attrSet13Index74 = 74;
        public static final int attrSet13Index126;
        public static final int attrSet22Index4;
        public static final int attrSet27Index13;
        public static final int attrSet31Index9;
        public static final int attrSet11Index2;
        public static final int attrSet13Index23 = 23;
        public static final int attrSet13Index75 = 75;
        public static final int attrSet22Index5;
        public static final int attrSet27Index14;
        public static final int attrSet31Index10;
        public static final int attrSet11Index3;
        public static final int attrSet13Index24 = 24;
        public static final int attrSet13Index76 = 76;
        public static final int attrSet14Index0;
        public static final int attrSet22Index6;
        public static final int attrSet27Index15;
        public static final int attrSet31Index11;
        public static final int attrSet11Index4;
        public static final int attrSet13Index25 = 25;
        public static final int attrSet13Index77 = 77;
        public static final int attrSet22Index7;
        public static final int attrSet27Index16;
        public static final int attrSet31Index12;
        public static final int attrSet11Index5;
        public static final int attrSet13Index26 = 26;
        public static final int attrSet13Index78 = 78;
        public static final int attrSet15Index0;
        public static final int attrSet22Index8;
        public static final int attrSet31Index13;
        public static final int attrSet11Index6;
        public static final int attrSet13Index27 = 27;
        public static final int attrSet13Index79 = 79;
        public static final int attrSet15Index1;
        public static final int attrSet22Index9;
        public static final int attrSet28Index0;
        public static final int attrSet31Index14;
        public static final int attrSet13Index28 = 28;
        public static final int attrSet13Index80 = 80;
        public static final int attrSet15Index2;
        public static final int attrSet22Index10;
        public static final int attrSet28Index1;
        public static final int attrSet31Index15;
        /**
         * attrSet12Index0 points at 16842804. The same value also opens attrSet11, so both arrays
         * hold it at position 0.
         */
        public static final int attrSet12Index0 = 0;
        public static final int attrSet13Index29 = 29;
        public static final int attrSet13Index81 = 81;
        public static final int attrSet15Index3;
        public static final int attrSet22Index11;
        public static final int attrSet28Index2;
        public static final int attrSet31Index16;
        public static final int attrSet12Index1;
        public static final int attrSet13Index30 = 30;
        public static final int attrSet13Index82 = 82;
        public static final int attrSet22Index12;
        public static final int attrSet28Index3;
        public static final int attrSet31Index17;
        public static final int attrSet12Index2;
        public static final int attrSet13Index31 = 31;
        public static final int attrSet13Index83 = 83;
        public static final int attrSet16Index0;
        public static final int attrSet22Index13;
        public static final int attrSet28Index4;
        public static final int attrSet31Index18;
        public static final int attrSet12Index3;
        public static final int attrSet13Index32 = 32;
        public static final int attrSet13Index84 = 84;
        public static final int attrSet16Index1;
        public static final int attrSet22Index14;
        public static final int attrSet31Index19;
        public static final int attrSet12Index4;
        public static final int attrSet13Index33 = 33;
        public static final int attrSet13Index85 = 85;
        public static final int attrSet16Index2;
        public static final int attrSet22Index15;
        public static final int attrSet29Index0;
        public static final int attrSet31Index20;
        public static final int attrSet12Index5;
        public static final int attrSet13Index34 = 34;
        public static final int attrSet13Index86;
        public static final int attrSet16Index3;
        public static final int attrSet22Index16;
        public static final int attrSet29Index1;
        public static final int attrSet31Index21;
        public static final int attrSet12Index6;
        public static final int attrSet13Index35 = 35;
        public static final int attrSet13Index87 = 87;
        public static final int attrSet22Index17;
        public static final int attrSet29Index2;
        public static final int attrSet31Index22;
        public static final int attrSet12Index7;
        public static final int attrSet13Index36 = 36;
        public static final int attrSet13Index88 = 88;
        public static final int attrSet17Index0;
        public static final int attrSet22Index18;
        public static final int attrSet29Index3;
        public static final int attrSet31Index23;
        public static final int attrSet12Index8;
        public static final int attrSet13Index37 = 37;
        public static final int attrSet13Index89 = 89;
        public static final int attrSet17Index1;
        public static final int attrSet22Index19;
        public static final int attrSet29Index4;
        public static final int attrSet31Index24;
        public static final int attrSet12Index9;
        public static final int attrSet13Index38 = 38;
        public static final int attrSet13Index90 = 90;
        public static final int attrSet17Index2;
        public static final int attrSet22Index20;
        public static final int attrSet29Index5;
        public static final int attrSet31Index25;
        public static final int attrSet12Index10;
        public static final int attrSet13Index39 = 39;
        public static final int attrSet13Index91 = 91;
        public static final int attrSet17Index3;
        public static final int attrSet22Index21;
        public static final int attrSet29Index6;
        public static final int attrSet31Index26;
        public static final int attrSet12Index11;
        public static final int attrSet13Index40 = 40;
        public static final int attrSet13Index92 = 92;
        public static final int attrSet17Index4;
        public static final int attrSet22Index22;
        public static final int attrSet29Index7;
        public static final int attrSet31Index27;
        public static final int attrSet12Index12;
        public static final int attrSet13Index41 = 41;
        public static final int attrSet13Index93 = 93;
        public static final int attrSet17Index5;
        public static final int attrSet29Index8;
        public static final int attrSet31Index28;
        public static final int attrSet12Index13;
        public static final int attrSet13Index42 = 42;
        public static final int attrSet13Index94 = 94;
        public static final int attrSet17Index6;
        /**
         * attrSet23[0] is 16842926, which also appears as attrSet13[1]. The same value sits at
         * different positions in different arrays, so only the index field of the array being read
         * applies.
         */
        public static final int attrSet23Index0 = 0;
        public static final int attrSet29Index9;
        public static final int attrSet31Index29;
        public static final int attrSet12Index14;
        public static final int attrSet13Index43 = 43;
        public static final int attrSet13Index95 = 95;
        public static final int attrSet17Index7;
        public static final int attrSet23Index1;
        public static final int attrSet29Index10;
        public static final int attrSet12Index15;
        public static final int attrSet13Index44 = 44;
        public static final int attrSet13Index96 = 96;
        public static final int attrSet23Index2 = 2;
        public static final int attrSet29Index11;
        public static final int attrSet32Index0;
        /**
         * attrSet12[16] is 2130903512, AttributeIds.entry472, and attrSet12[17] is 2130903521,
         * entry481. Both values also sit in attrSet30, at positions 12 and 13.
         */
        public static final int attrSet12Index16 = 16;
        public static final int attrSet13Index45 = 45;
        public static final int attrSet13Index97 = 97;
        public static final int attrSet18Index0;
        public static final int attrSet23Index3 = 3;
        public static final int attrSet29Index12;
        public static final int attrSet32Index1 = 1;
        /**
         * Only positions 3, 4 and 5 of the six-entry attrSet5 have index fields; they pick out
         * 2130903533, 2130904004 and 2130904144.
         */
        public static final int attrSet5Index3;
        public static final int attrSet12Index17 = 17;
        public static final int attrSet13Index46 = 46;
        public static final int attrSet13Index98 = 98;
        public static final int attrSet18Index1;
        public static final int attrSet23Index4 = 4;
        public static final int attrSet29Index13;
        public static final int attrSet32Index2 = 2;
        /**
         * The keyword-named fields in this class are positions, not ids. abstractId is set to 28
         * in the static block.
         */
        public static final int abstractId;
        public static final int attrSet5Index4;
        public static final int attrSet12Index18;
        public static final int attrSet13Index47 = 47;
        public static final int attrSet13Index99 = 99;
        public static final int attrSet18Index2;
        public static final int attrSet23Index5;
        public static final int attrSet32Index3 = 3;
        /**
         * From ifId (0) through forId, newId, tryId, caseId, elseId, gotoId, thisId, breakId (8)
         * and on to abstractId (28), 29 keyword fields take each value from 0 to 28 once. They
         * follow the KeywordIds order with do left out, and 29 is also the number of entries in
         * attrSet1. instanceofId, implementsId, interfaceId, strictfpId and synchronizedId repeat
         * values already taken, so their array cannot be told from the value.
         */
        public static final int breakId = 8;
        public static final int attrSet5Index5;
        public static final int attrSet12Index19;
        public static final int attrSet13Index48 = 48;
        public static final int attrSet13Index100 = 100;
        public static final int attrSet18Index3;
        public static final int attrSet23Index6 = 6;
        public static final int attrSet30Index0;
        public static final int attrSet32Index4;
        public static final int caseId = 4;
        public static final int catchId;
        public static final int classId;
        public static final int constId = 11;
        public static final int attrSet12Index20 = 20;
        public static final int attrSet13Index49 = 49;
        public static final int attrSet13Index101 = 101;
        public static final int attrSet18Index4;
        public static final int attrSet23Index7;
        public static final int attrSet30Index1;
        public static final int defaultId = 23;
        public static final int attrSet6Index0;
        public static final int attrSet12Index21 = 21;
        public static final int attrSet13Index50 = 50;
        public static final int attrSet13Index102 = 102;
        public static final int attrSet18Index5;
        public static final int attrSet23Index8;
        public static final int attrSet30Index2;
        public static final int attrSet33Index0;
        public static final int elseId = 5;
        public static final int extendsId = 24;
        public static final int attrSet6Index1;
        public static final int attrSet13Index51 = 51;
        public static final int attrSet13Index103 = 103;
        public static final int attrSet18Index6;
        public static final int attrSet30Index3;
        public static final int attrSet33Index1;
        public static final int finalId;
        public static final int finallyId;
        public static final int forId;
        public static final int attrSet13Index0;
        public static final int attrSet13Index52 = 52;
        public static final int attrSet13Index104 = 104;
        public static final int attrSet18Index7;
        public static final int attrSet24Index0;
        public static final int attrSet30Index4 = 4;
        public static final int attrSet33Index2;
        public static final int gotoId = 6;
        public static final int attrSet7Index0;
        public static final int attrSet13Index1;
        public static final int attrSet13Index53 = 53;
        public static final int attrSet13Index105 = 105;
        public static final int attrSet18Index8;
        public static final int attrSet24Index1 = 1;
        public static final int attrSet30Index5 = 5;
        public static final int attrSet7Index1;
        public static final int attrSet13Index2 = 2;
        public static final int attrSet13Index54 = 54;
        public static final int attrSet13Index106 = 106;
        public static final int attrSet24Index2;
        public static final int attrSet30Index6 = 6;
        public static final int attrSet34Index0;
        /**
         * ifId is blank and set to 0 in the static block. implementsId, interfaceId and strictfpId
         * receive the same 0.
         */
        public static final int ifId;
        public static final int implementsId;
        public static final int importId = 16;
        /**
         * instanceofId is 1, the same value forId receives in the static block.
         */
        public static final int instanceofId = 1;
        public static final int interfaceId;
        public static final int attrSet7Index2;
        public static final int attrSet13Index3 = 3;
        public static final int attrSet13Index55 = 55;
        public static final int attrSet13Index107 = 107;
        public static final int attrSet19Index0 = 0;
        public static final int attrSet30Index7 = 7;
        public static final int attrSet34Index1;
        public static final int attrSet7Index3;
        public static final int attrSet13Index4 = 4;
        public static final int attrSet13Index56 = 56;
        public static final int attrSet13Index108 = 108;
        public static final int attrSet19Index1 = 1;
        public static final int attrSet25Index0 = 0;
        public static final int attrSet30Index8 = 8;
        public static final int attrSet34Index2;
        public static final int attrSet7Index4;
        public static final int attrSet13Index5 = 5;
        public static final int attrSet13Index57 = 57;
        public static final int attrSet13Index109 = 109;
        public static final int attrSet19Index2 = 2;
        public static final int attrSet30Index9 = 9;
        public static final int attrSet7Index5;
        public static final int attrSet13Index6 = 6;
        public static final int attrSet13Index58 = 58;
        public static final int attrSet13Index110 = 110;
        public static final int attrSet19Index3 = 3;
        public static final int attrSet26Index0;
        public static final int attrSet30Index10;
        public static final int attrSet7Index6;
        public static final int attrSet13Index7 = 7;
        public static final int attrSet13Index59 = 59;
        public static final int attrSet13Index111 = 111;
        public static final int attrSet26Index1;
        public static final int attrSet30Index11;
        public static final int nativeId;
        public static final int newId;
        public static final int attrSet7Index7;
        public static final int attrSet13Index8 = 8;
        public static final int attrSet13Index60 = 60;
        public static final int attrSet13Index112 = 112;
        public static final int attrSet20Index0;
        public static final int attrSet30Index12;
        public static final int attrSet13Index9 = 9;
        public static final int attrSet13Index61 = 61;
        public static final int attrSet13Index113 = 113;
        public static final int attrSet20Index1;
        public static final int attrSet27Index0;
        public static final int attrSet30Index13;
        public static final int packageId;
        public static final int privateId;
        public static final int publicId = 18;
        public static final int attrSet13Index10 = 10;
        public static final int attrSet13Index62 = 62;
        public static final int attrSet13Index114 = 114;
        public static final int attrSet27Index1;
        public static final int attrSet30Index14;
        public static final int attrSet9Index0 = 0;
        public static final int attrSet13Index11 = 11;
        public static final int attrSet13Index63 = 63;
        public static final int attrSet13Index115 = 115;
        public static final int attrSet21Index0;
        public static final int attrSet27Index2;
        public static final int attrSet30Index15;
        public static final int returnId = 19;
        public static final int attrSet9Index1;
        public static final int attrSet13Index12 = 12;
        public static final int attrSet13Index64 = 64;
        public static final int attrSet13Index116;
        public static final int attrSet21Index1;
        public static final int attrSet27Index3;
        public static final int staticId;
        public static final int strictfpId;
        public static final int superId;
        public static final int switchId = 21;
        public static final int synchronizedId;
        public static final int attrSet9Index2;
        public static final int attrSet13Index13 = 13;
        public static final int attrSet13Index65 = 65;
        public static final int attrSet13Index117;
        public static final int attrSet21Index2;
        public static final int attrSet27Index4;
        public static final int attrSet31Index0;
        public static final int thisId;
        public static final int throwId;
        public static final int throwsId;
        public static final int tryId;
        public static final int attrSet9Index3;
        public static final int attrSet13Index14 = 14;
        public static final int attrSet13Index66 = 66;
        public static final int attrSet13Index118;
        public static final int attrSet21Index3;
        public static final int attrSet27Index5;
        public static final int attrSet31Index1 = 1;
        public static final int attrSet13Index15 = 15;
        public static final int attrSet13Index67 = 67;
        public static final int attrSet13Index119;
        public static final int attrSet21Index4;
        public static final int attrSet27Index6;
        public static final int attrSet31Index2;
        public static final int attrSet10Index0;
        public static final int attrSet13Index16 = 16;
        public static final int attrSet13Index68 = 68;
        public static final int attrSet13Index120;
        public static final int attrSet21Index5;
        public static final int attrSet27Index7;
        public static final int attrSet31Index3;
        public static final int whileId;
        public static final int attrSet10Index1;
        public static final int attrSet13Index17 = 17;
        public static final int attrSet13Index69 = 69;
        public static final int attrSet13Index121;
        public static final int attrSet27Index8;
        public static final int attrSet31Index4;
        public static final int attrSet10Index2;
        public static final int attrSet13Index18 = 18;
        public static final int attrSet13Index70 = 70;
        public static final int attrSet13Index122;
        public static final int attrSet22Index0;
        public static final int attrSet27Index9;
        public static final int attrSet31Index5;
        public static final int attrSet10Index3;
        public static final int attrSet13Index19 = 19;
        public static final int attrSet13Index71 = 71;
        public static final int attrSet13Index123;
        public static final int attrSet22Index1;
        public static final int attrSet27Index10;
        public static final int attrSet31Index6;
        /**
         * The arrays are blank finals built in the static block, so every reader shares the one
         * array instance created there. attrSet4 and attrSet8 are empty, and no index field names
         * either of them.
         */
        public static final int[] attrSet1;
        public static final int[] attrSet2;
        public static final int[] attrSet3;
        public static final int[] attrSet4;
        public static final int[] attrSet5;
        public static final int[] attrSet6;
        public static final int[] attrSet7;
        public static final int[] attrSet8;
        public static final int[] attrSet9;
        public static final int[] attrSet10;
        public static final int[] attrSet11;
        public static final int[] attrSet12;
        public static final int[] attrSet13;
        public static final int[] attrSet14;
        public static final int[] attrSet15;
        public static final int[] attrSet16;
        public static final int[] attrSet17;
        public static final int[] attrSet18;
        public static final int[] attrSet19;
        public static final int[] attrSet20;
        public static final int[] attrSet21;
        public static final int[] attrSet22;
        public static final int[] attrSet23;
        public static final int[] attrSet24;
        public static final int[] attrSet25;
        public static final int[] attrSet26;
        public static final int[] attrSet27;
        public static final int[] attrSet28;
        public static final int[] attrSet29;
        public static final int[] attrSet30;
        public static final int[] attrSet31;
        public static final int[] attrSet32;
        public static final int[] attrSet33;
        public static final int[] attrSet34;

        static {
            // Assigns the blank index fields, then builds the arrays. Nothing in the block reads
            // another field, so its order does not change any result. Each blank final must
            // receive exactly one assignment for the class to compile.
            attrSet13Index124 = 124;
            attrSet22Index2 = 2;
            attrSet27Index11 = 11;
            attrSet31Index7 = 7;
            attrSet11Index0 = 0;
            attrSet13Index125 = 125;
            attrSet22Index3 = 3;
            attrSet27Index12 = 12;
            attrSet31Index8 = 8;
            attrSet11Index1 = 1;
            attrSet13Index126 = 126;
            attrSet22Index4 = 4;
            attrSet27Index13 = 13;
            attrSet31Index9 = 9;
            attrSet11Index2 = 2;
            attrSet22Index5 = 5;
            attrSet27Index14 = 14;
            attrSet31Index10 = 10;
            attrSet11Index3 = 3;
            attrSet14Index0 = 0;
            attrSet22Index6 = 6;
            attrSet27Index15 = 15;
            attrSet31Index11 = 11;
            attrSet11Index4 = 4;
            attrSet22Index7 = 7;
            attrSet27Index16 = 16;
            attrSet31Index12 = 12;
            attrSet11Index5 = 5;
            attrSet15Index0 = 0;
            attrSet22Index8 = 8;
            attrSet31Index13 = 13;
            attrSet11Index6 = 6;
            attrSet15Index1 = 1;
            attrSet22Index9 = 9;
            attrSet28Index0 = 0;
            attrSet31Index14 = 14;
            attrSet15Index2 = 2;
            attrSet22Index10 = 10;
            attrSet28Index1 = 1;
            attrSet31Index15 = 15;
            attrSet15Index3 = 3;
            attrSet22Index11 = 11;
            attrSet28Index2 = 2;
            attrSet31Index16 = 16;
            attrSet12Index1 = 1;
            attrSet22Index12 = 12;
            attrSet28Index3 = 3;
            attrSet31Index17 = 17;
            attrSet12Index2 = 2;
            attrSet16Index0 = 0;
            attrSet22Index13 = 13;
            attrSet28Index4 = 4;
            attrSet31Index18 = 18;
            attrSet12Index3 = 3;
            attrSet16Index1 = 1;
            attrSet22Index14 = 14;
            attrSet31Index19 = 19;
            attrSet12Index4 = 4;
            attrSet16Index2 = 2;
            attrSet22Index15 = 15;
            attrSet29Index0 = 0;
            attrSet31Index20 = 20;
            attrSet12Index5 = 5;
            attrSet13Index86 = 86;
            attrSet16Index3 = 3;
            attrSet22Index16 = 16;
            attrSet29Index1 = 1;
            attrSet31Index21 = 21;
            attrSet12Index6 = 6;
            attrSet22Index17 = 17;
            attrSet29Index2 = 2;
            attrSet31Index22 = 22;
            attrSet12Index7 = 7;
            attrSet17Index0 = 0;
            attrSet22Index18 = 18;
            attrSet29Index3 = 3;
            attrSet31Index23 = 23;
            attrSet12Index8 = 8;
            attrSet17Index1 = 1;
            attrSet22Index19 = 19;
            attrSet29Index4 = 4;
            attrSet31Index24 = 24;
            attrSet12Index9 = 9;
            attrSet17Index2 = 2;
            attrSet22Index20 = 20;
            attrSet29Index5 = 5;
            attrSet31Index25 = 25;
            attrSet12Index10 = 10;
            attrSet17Index3 = 3;
            attrSet22Index21 = 21;
            attrSet29Index6 = 6;
            attrSet31Index26 = 26;
            attrSet12Index11 = 11;
            attrSet17Index4 = 4;
            attrSet22Index22 = 22;
            attrSet29Index7 = 7;
            attrSet31Index27 = 27;
            attrSet12Index12 = 12;
            attrSet17Index5 = 5;
            attrSet29Index8 = 8;
            attrSet31Index28 = 28;
            attrSet12Index13 = 13;
            attrSet17Index6 = 6;
            attrSet29Index9 = 9;
            attrSet31Index29 = 29;
            attrSet12Index14 = 14;
            attrSet17Index7 = 7;
            attrSet23Index1 = 1;
            attrSet29Index10 = 10;
            attrSet12Index15 = 15;
            attrSet29Index11 = 11;
            attrSet32Index0 = 0;
            attrSet18Index0 = 0;
            attrSet29Index12 = 12;
            attrSet5Index3 = 3;
            attrSet18Index1 = 1;
            attrSet29Index13 = 13;
            // abstractId is 28, the largest of the keyword positions and the last slot of the
            // 29-entry attrSet1.
            abstractId = 28;
            attrSet5Index4 = 4;
            attrSet12Index18 = 18;
            attrSet18Index2 = 2;
            attrSet23Index5 = 5;
            attrSet5Index5 = 5;
            attrSet12Index19 = 19;
            attrSet18Index3 = 3;
            attrSet30Index0 = 0;
            attrSet32Index4 = 4;
            catchId = 9;
            classId = 10;
            attrSet18Index4 = 4;
            attrSet23Index7 = 7;
            attrSet30Index1 = 1;
            attrSet6Index0 = 0;
            attrSet18Index5 = 5;
            attrSet23Index8 = 8;
            attrSet30Index2 = 2;
            attrSet33Index0 = 0;
            attrSet6Index1 = 1;
            attrSet18Index6 = 6;
            attrSet30Index3 = 3;
            attrSet33Index1 = 1;
            finalId = 12;
            finallyId = 25;
            forId = 1;
            attrSet13Index0 = 0;
            attrSet18Index7 = 7;
            attrSet24Index0 = 0;
            attrSet33Index2 = 2;
            attrSet7Index0 = 0;
            attrSet13Index1 = 1;
            attrSet18Index8 = 8;
            attrSet7Index1 = 1;
            attrSet24Index2 = 2;
            attrSet34Index0 = 0;
            ifId = 0;
            implementsId = 0;
            interfaceId = 0;
            attrSet7Index2 = 2;
            attrSet34Index1 = 1;
            attrSet7Index3 = 3;
            attrSet34Index2 = 2;
            attrSet7Index4 = 4;
            attrSet7Index5 = 5;
            attrSet26Index0 = 0;
            attrSet30Index10 = 10;
            attrSet7Index6 = 6;
            attrSet26Index1 = 1;
            attrSet30Index11 = 11;
            nativeId = 17;
            newId = 2;
            attrSet7Index7 = 7;
            attrSet20Index0 = 0;
            attrSet30Index12 = 12;
            attrSet20Index1 = 1;
            attrSet27Index0 = 0;
            attrSet30Index13 = 13;
            packageId = 26;
            privateId = 27;
            attrSet27Index1 = 1;
            attrSet30Index14 = 14;
            attrSet21Index0 = 0;
            attrSet27Index2 = 2;
            attrSet30Index15 = 15;
            attrSet9Index1 = 1;
            attrSet13Index116 = 116;
            attrSet21Index1 = 1;
            attrSet27Index3 = 3;
            staticId = 20;
            strictfpId = 0;
            superId = 13;
            synchronizedId = 2;
            attrSet9Index2 = 2;
            attrSet13Index117 = 117;
            attrSet21Index2 = 2;
            attrSet27Index4 = 4;
            attrSet31Index0 = 0;
            thisId = 7;
            throwId = 14;
            throwsId = 22;
            tryId = 3;
            attrSet9Index3 = 3;
            attrSet13Index118 = 118;
            attrSet21Index3 = 3;
            attrSet27Index5 = 5;
            attrSet13Index119 = 119;
            attrSet21Index4 = 4;
            attrSet27Index6 = 6;
            attrSet31Index2 = 2;
            attrSet10Index0 = 0;
            attrSet13Index120 = 120;
            attrSet21Index5 = 5;
            attrSet27Index7 = 7;
            attrSet31Index3 = 3;
            whileId = 15;
            attrSet10Index1 = 1;
            attrSet13Index121 = 121;
            attrSet27Index8 = 8;
            attrSet31Index4 = 4;
            attrSet10Index2 = 2;
            attrSet13Index122 = 122;
            attrSet22Index0 = 0;
            attrSet27Index9 = 9;
            attrSet31Index5 = 5;
            attrSet10Index3 = 3;
            attrSet13Index123 = 123;
            attrSet22Index1 = 1;
            attrSet27Index10 = 10;
            attrSet31Index6 = 6;
            // 29 values in ascending order, each written as a literal rather than through
            // AttributeIds; attrSet1[0] is 2130903107, AttributeIds.entry67. Every non-empty array
            // in this block is sorted ascending. Inserting a value shifts every later entry, so
            // each index field above the insertion point would have to grow by one. The run
            // 2130903334 to 2130903339 here also fills attrSet31[5] to attrSet31[10].
            attrSet1 = new int[]{2130903107, 2130903115, 2130903116, 2130903334, 2130903335, 2130903336, 2130903337,
                    2130903338, 2130903339, 2130903377, 2130903394, 2130903395, 2130903426, 2130903533, 2130903540,
                    2130903547, 2130903548, 2130903552, 2130903571, 2130903594, 2130903716, 2130903819, 2130903871,
                    2130903882, 2130903883, 2130904000, 2130904004, 2130904131, 2130904144};
            // One value, 16842931, below every id declared in the holder classes; it reappears as
            // attrSet19[0]. No index field names attrSet2.
            attrSet2 = new int[]{16842931};
            // Single value 16843071 with no index field; position 0 is the only valid one.
            attrSet3 = new int[]{16843071};
            // Zero-length array: any indexed read throws ArrayIndexOutOfBoundsException, and
            // iterating over it does nothing.
            attrSet4 = new int[0];
            // Six AttributeIds values. The first two, 2130903107 and 2130903115, also open
            // attrSet1, and attrSet5[2] is 2130903271 (entry231).
            attrSet5 = new int[]{2130903107, 2130903115, 2130903271, 2130903533, 2130904004, 2130904144};
            // Two values, AttributeIds.entry408 (2130903448) and entry538 (2130903578), at
            // positions 0 and 1 named by attrSet6Index0 and attrSet6Index1.
            attrSet6 = new int[]{2130903448, 2130903578};
            // Eight entries: 16842994 first, then seven AttributeIds values. attrSet7[1] is
            // 2130903169 (entry129) and attrSet7[2] is 2130903170 (entry130); attrSet7Index0 to
            // attrSet7Index7 cover them all.
            attrSet7 = new int[]{16842994, 2130903169, 2130903170, 2130903705, 2130903706, 2130903815, 2130903953, 2130903957};
            attrSet8 = new int[0];
            // Four entries: 16843033 then entry935 (2130903975), entry1088 (2130904128) and
            // entry1090 (2130904130), at positions 0 to 3.
            attrSet9 = new int[]{16843033, 2130903975, 2130904128, 2130904130};
            // 16843074 leads, a value also at attrSet29[2], followed by entry1084 to entry1086
            // (2130904124 to 2130904126).
            attrSet10 = new int[]{16843074, 2130904124, 2130904125, 2130904126};
            // Seven values, all below the AttributeIds range, at positions attrSet11Index0 to
            // attrSet11Index6. attrSet11[0] equals attrSet12[0].
            attrSet11 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 22 entries at positions 0 to 21. The stretch from attrSet12[1] to attrSet12[5] is
            // 2130903101 to 2130903105 (entry61 to entry65), and attrSet12[21] is 2130904100
            // (entry1060).
            attrSet12 = new int[]{16842804, 2130903101, 2130903102, 2130903103, 2130903104, 2130903105, 2130903407, 2130903408,
                    2130903409, 2130903410, 2130903412, 2130903413, 2130903414, 2130903415, 2130903430, 2130903481,
                    2130903512, 2130903521, 2130903620, 2130903698, 2130904045, 2130904100};
            // 127 entries, positions 0 to 126, matching attrSet13Index0 through attrSet13Index126.
            // Positions 2 to 37 hold 36 keyword attribute ids in value order, from doId
            // (2130903042) to synchronizedId (2130903084). finalId, interfaceId and protectedId
            // are left out and appear in attrSet22 instead. Position 38 starts the entry values
            // with entry45 (2130903085), and attrSet13[126] is 2130904206 (entry1166).
            attrSet13 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                    2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                    2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                    2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                    2130903073, 2130903074, 2130903078, 2130903082, 2130903083, 2130903084, 2130903085, 2130903100,
                    2130903144, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903172, 2130903173,
                    2130903219, 2130903229, 2130903284, 2130903285, 2130903286, 2130903288, 2130903289, 2130903290,
                    2130903291, 2130903308, 2130903310, 2130903321, 2130903349, 2130903391, 2130903392, 2130903393,
                    2130903397, 2130903402, 2130903419, 2130903420, 2130903423, 2130903424, 2130903425, 2130903547,
                    2130903565, 2130903701, 2130903702, 2130903703, 2130903704, 2130903707, 2130903708, 2130903709,
                    2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903845, 2130903846,
                    2130903847, 2130903870, 2130903872, 2130903890, 2130903892, 2130903893, 2130903894, 2130903933,
                    2130903934, 2130903935, 2130903936, 2130903967, 2130903968, 2130904011, 2130904068, 2130904070,
                    2130904071, 2130904072, 2130904074, 2130904075, 2130904076, 2130904077, 2130904088, 2130904089,
                    2130904146, 2130904147, 2130904149, 2130904150, 2130904183, 2130904197, 2130904198, 2130904199,
                    2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206};
            // One value, AttributeIds.entry46 (2130903086), reached through attrSet14Index0.
            attrSet14 = new int[]{2130903086};
            // 16843016 followed by entry176 to entry178 (2130903216 to 2130903218) at positions 1
            // to 3.
            attrSet15 = new int[]{16843016, 2130903216, 2130903217, 2130903218};
            // 16843015, then entry127 (2130903167), entry134 (2130903174) and entry135
            // (2130903175).
            attrSet16 = new int[]{16843015, 2130903167, 2130903174, 2130903175};
            // All eight entries are AttributeIds values, from entry56 (2130903096) to entry1072
            // (2130904112), at positions attrSet17Index0 to attrSet17Index7.
            attrSet17 = new int[]{2130903096, 2130903097, 2130903125, 2130903283, 2130903411, 2130903526, 2130903966,
                    2130904112};
            // Nine entries: five below the AttributeIds range, then entry355 (2130903395, also in
            // attrSet1), entry360, entry731 and entry909 (2130903949) at positions 5 to 8.
            attrSet18 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903395, 2130903400, 2130903771,
                    2130903949};
            // attrSet19[0] is 16842931, the only value of attrSet2; the other three values are
            // also below the AttributeIds range.
            attrSet19 = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two values, 16843436 and 16843437, at attrSet20Index0 and attrSet20Index1.
            attrSet20 = new int[]{16843436, 16843437};
            // Six values below the AttributeIds range. Five of them also appear in attrSet22, at
            // shifted positions: 16843156 is attrSet21[2] but attrSet22[4]. The index field must
            // therefore match the array actually read.
            attrSet21 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // 23 entries, positions 0 to 22. Thirteen small values come first, then finalId,
            // interfaceId and protectedId (2130903055, 2130903075, 2130903077) at positions 13 to
            // 15, then entry48 (2130903088) and six more AttributeIds values up to 2130904152
            // (entry1112).
            attrSet22 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903088, 2130903333,
                    2130903558, 2130903559, 2130903826, 2130903947, 2130904152};
            // Nine entries. attrSet23[0] is 16842926 (also attrSet13[1]), positions 1 to 6 run
            // 16843052 to 16843057, and entry836 and entry954 end it.
            attrSet23 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903876, 2130903994};
            // Three entries; 16843126 also sits at attrSet28[1], and the last is entry794
            // (2130903834).
            attrSet24 = new int[]{16843126, 16843465, 2130903834};
            // Single value, AttributeIds.entry943 (2130903983), at attrSet25Index0.
            attrSet25 = new int[]{2130903983};
            // Two AttributeIds values, entry797 (2130903837) and entry803 (2130903843).
            attrSet26 = new int[]{2130903837, 2130903843};
            // 17 entries, positions 0 to 16. Four small values come first, then AttributeIds
            // values from entry224 (2130903264) to entry1149 (2130904189).
            attrSet27 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903264, 2130903324, 2130903386, 2130903528,
                    2130903560, 2130903622, 2130903887, 2130903888, 2130903931, 2130903932, 2130903999, 2130904008,
                    2130904189};
            // Five entries. attrSet28[4] is 2130903871 (entry831), the same value held at
            // attrSet1[22] and attrSet31[17]: one id, three different positions.
            attrSet28 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903871};
            // 14 entries, positions 0 to 13. attrSet29[2] is 16843074 (also attrSet10[0]), and
            // positions 8 to 10 hold entry1078 to entry1080 (2130904118 to 2130904120).
            attrSet29 = new int[]{16843044, 16843045, 16843074, 2130903952, 2130903969, 2130904009, 2130904010, 2130904012,
                    2130904118, 2130904119, 2130904120, 2130904157, 2130904164, 2130904165};
            // 16 entries. The last four, entry472, entry481, entry1005 and entry1060, are also
            // attrSet12[16], [17], [20] and [21], so attrSet30Index12 (12) and attrSet12Index16
            // (16) reach the same id.
            attrSet30 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130903512, 2130903521, 2130904045, 2130904100};
            // 30 entries, positions 0 to 29. attrSet31[5] to attrSet31[10] repeat the run
            // 2130903334 to 2130903339 from attrSet1, and the array ends at 2130904143
            // (entry1103).
            attrSet31 = new int[]{16842927, 16843072, 2130903168, 2130903272, 2130903273, 2130903334, 2130903335, 2130903336,
                    2130903337, 2130903338, 2130903339, 2130903716, 2130903718, 2130903764, 2130903772, 2130903816,
                    2130903817, 2130903871, 2130904000, 2130904002, 2130904003, 2130904131, 2130904135, 2130904136,
                    2130904137, 2130904138, 2130904139, 2130904140, 2130904142, 2130904143};
            // Five entries. attrSet32[1] is 16842970, also attrSet27[0], and the last is entry1070
            // (2130904110).
            attrSet32 = new int[]{16842752, 16842970, 2130903839, 2130903842, 2130904110};
            // 16842964 then entry77 and entry78 (2130903117, 2130903118) at positions 1 and 2.
            attrSet33 = new int[]{16842964, 2130903117, 2130903118};
            // Three values below the AttributeIds range: 16842960 also appears in attrSet21 and
            // attrSet22, and 16842994 is attrSet7[0].
            attrSet34 = new int[]{16842960, 16842994, 16842995};
        }
    }
}
