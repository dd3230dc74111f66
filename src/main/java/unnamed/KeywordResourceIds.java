/*
 * Declares only static values, grouped in nested classes: ints named after keywords and after
 * lettered res and id series, plus int arrays in StyleableArrayIds. Nothing here reads or computes
 * them. Most classes give the same keywords a block of consecutive values, so value − doId yields
 * an offset that several classes share, such as breakId 9 in LayoutIds, KeywordAttrIds,
 * KeywordStringIds and KeywordAnimIds. Many StyleableArrayIds array entries equal LayoutIds ints,
 * and each array there is followed, in name order, by ints counting 0 up to its length − 1. One
 * changed value can break a relation in another class without any error.
 */
package unnamed;

/**
 * Every field below sits in a static nested class, and this class declares nothing else. Each int field
 * is a compile-time constant, so javac copies its value into every class that reads it. A changed
 * value reaches only callers that are recompiled against this file. A caller built earlier keeps
 * the old number, with no error at build time or run time.
 */
public final class KeywordResourceIds {
    /**
     * The keyword ids doId to throwsId take the consecutive values 2130771968 to 2130771991, in
     * the same keyword order as LayoutIds. For example, whileId − doId = 2130771984 − 2130771968 =
     * 16. Fields are declared in name order, not value order.
     */
    public static final class KeywordAttrIds{
        /**
         * Because doId is the lowest value, value − doId gives each keyword's place in the run:
         * breakId 2130771977 − 2130771968 = 9. Subtracting LayoutIds.doId from LayoutIds.breakId
         * also gives 9 (2130903051 − 2130903042), and the same match holds for every keyword from
         * doId to throwsId, offsets 0 to 23. A value edited here without the same shift in
         * LayoutIds ends that match, and nothing at build time would show it.
         */
        public static final int breakId = 2130771977;
        public static final int caseId = 2130771973;
        public static final int catchId = 2130771978;
        public static final int classId = 2130771979;
        public static final int constId = 2130771980;
        /**
         * defaultId is 2130771998, seven above throwsId (2130771991), so it is outside the
         * consecutive keyword run. Stepping one past throwsId does not reach it.
         */
        public static final int defaultId = 2130771998;
        /**
         * Only 25 keyword names have a field here. extendsId, finallyId, packageId, privateId,
         * abstractId and the nine keywords after abstract in LayoutIds are absent, so a name that
         * compiles against LayoutIds or KeywordStringIds may not exist in this class.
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
        /**
         * throwsId closes the run at offset 23 from doId: 2130771991 − 2130771968 = 23. The 24
         * fields from doId to throwsId therefore fill every value from 2130771968 to 2130771991,
         * each exactly once, with no repeats and no holes.
         */
        public static final int throwsId = 2130771991;
        public static final int tryId = 2130771972;
        public static final int whileId = 2130771984;
    }
    /**
     * The six values are consecutive: doId 2130837507, ifId 508, forId 509, newId 510, tryId 511,
     * caseId 512. caseId is declared first but holds the highest value.
     */
    public static final class KeywordLayoutIds {
        /**
         * The offsets from doId match the other classes: caseId 2130837512 − 2130837507 = 5, just
         * as KeywordAttrIds.caseId − KeywordAttrIds.doId = 2130771973 − 2130771968 = 5 and
         * BoolResourceIds.caseId − BoolResourceIds.doId = 2131361797 − 2131361792 = 5. Only these
         * six keywords exist in this class, so a reference to any other keyword name through it
         * does not compile.
         */
        public static final int caseId = 2130837512;
        public static final int doId = 2130837507;
        public static final int forId = 2130837509;
        public static final int ifId = 2130837508;
        public static final int newId = 2130837510;
        public static final int tryId = 2130837511;
    }
    /**
     * LayoutIds reuses the keyword names found in the other nested classes, but with different
     * values: doId here is 2130903042, while KeywordAttrIds.doId is 2130771968. Always qualify by
     * class. The keyword ids here run consecutively in the order do, if, for, new, try, case,
     * else, goto, this, break, catch, class, const, final, super, throw, while, import, native,
     * public, return, static, switch, throws, default, extends, finally, package, private,
     * abstract. That is 2130903042 to 2130903071.
     */
    public static final class LayoutIds{
        /**
         * Within one letter, the suffixed series climb, for example idA 2130903169 < idA0
         * 2130903419 < idA1 2130903715 < idA2 2130904003 < idA3 2130904199. idI to idZ stop at the
         * 2 suffix. The id and res series interleave in value with the keyword ids, so no block
         * here can be taken as a contiguous range.
         */
        public static final int idA = 2130903169;
        /**
         * The lettered series sit in separate bands that never overlap, each ascending in letter
         * order: resA to resZ take 2130903085 to 168, idA to idZ 169 to 334, resA0 to resZ0 335 to
         * 416, idA0 to idZ0 419 to 548, resA1 to resZ1 552 to 714, idA1 to idZ1 715 to 887, resA2
         * to resZ2 888 to 2130904002, idA2 to idZ2 003 to 125, resA3 to resZ3 126 to 198, and idA3
         * to idH3 199 to 206. All of them lie above the keyword run, which ends at 2130903084.
         */
        public static final int idA0 = 2130903419;
        public static final int idA1 = 2130903715;
        public static final int idA2 = 2130904003;
        public static final int idA3 = 2130904199;
        /**
         * idA and idB are consecutive, but 2130903171 belongs to no field here, so idC is two
         * above idB. StyleableArrayIds.resG holds idA and idB as its second and third entries,
         * while idC and idD (2130903172, 173) are positions 46 and 47 of StyleableArrayIds.resT0.
         */
        public static final int idB = 2130903170;
        public static final int idB0 = 2130903420;
        public static final int idB1 = 2130903716;
        public static final int idB2 = 2130904004;
        public static final int idB3 = 2130904200;
        public static final int idC = 2130903172;
        public static final int idC0 = 2130903423;
        public static final int idC1 = 2130903718;
        public static final int idC2 = 2130904008;
        public static final int idC3 = 2130904201;
        public static final int idD = 2130903173;
        public static final int idD0 = 2130903424;
        public static final int idD1 = 2130903764;
        public static final int idD2 = 2130904009;
        public static final int idD3 = 2130904202;
        public static final int idE = 2130903174;
        public static final int idE0 = 2130903425;
        public static final int idE1 = 2130903771;
        public static final int idE2 = 2130904010;
        public static final int idE3 = 2130904203;
        public static final int idF = 2130903175;
        public static final int idF0 = 2130903426;
        public static final int idF1 = 2130903772;
        public static final int idF2 = 2130904011;
        public static final int idF3 = 2130904204;
        /**
         * idG jumps 44 above idF (2130903219 − 2130903175). idE and idF are the last two entries
         * of StyleableArrayIds.idZ2, while idG and idH (229) are resT0 positions 48 and 49.
         * Neighbouring letters in this class can therefore feed different arrays, and an edit to
         * one of them must be traced into whichever array holds it.
         */
        public static final int idG = 2130903219;
        public static final int idG0 = 2130903448;
        public static final int idG1 = 2130903815;
        public static final int idG2 = 2130904012;
        public static final int idG3 = 2130904205;
        public static final int idH = 2130903229;
        public static final int idH0 = 2130903481;
        public static final int idH1 = 2130903816;
        public static final int idH2 = 2130904045;
        /**
         * idA3 to idH3 are eight consecutive values, 2130904199 to 2130904206, and they are also
         * the last eight entries of StyleableArrayIds.resT0, at positions 119 to 126. A new field
         * placed between them would break that run here and would not enter the array literal by
         * itself.
         */
        public static final int idH3 = 2130904206;
        public static final int idI = 2130903264;
        public static final int idI0 = 2130903511;
        public static final int idI1 = 2130903817;
        public static final int idI2 = 2130904068;
        /**
         * idJ, idK and idL take 2130903271 to 273 one by one. idK and idL are positions 3 and 4 of
         * StyleableArrayIds.idG6, but idJ is held by StyleableArrayIds.transientId instead, at
         * position 2.
         */
        public static final int idJ = 2130903271;
        public static final int idJ0 = 2130903512;
        public static final int idJ1 = 2130903819;
        public static final int idJ2 = 2130904070;
        public static final int idK = 2130903272;
        public static final int idK0 = 2130903513;
        public static final int idK1 = 2130903826;
        public static final int idK2 = 2130904071;
        public static final int idL = 2130903273;
        public static final int idL0 = 2130903514;
        public static final int idL1 = 2130903834;
        public static final int idL2 = 2130904072;
        /**
         * idM 2130903283 and idN 284 are adjacent yet sit in different arrays: idM is in
         * StyleableArrayIds.resE3, while idN, idO and idP (284 to 286) are resT0 positions 50 to
         * 52. idQ to idT (288 to 291) follow at positions 53 to 56, and 2130903287 belongs to no
         * field.
         */
        public static final int idM = 2130903283;
        public static final int idM0 = 2130903515;
        public static final int idM1 = 2130903837;
        public static final int idM2 = 2130904074;
        public static final int idN = 2130903284;
        public static final int idN0 = 2130903516;
        public static final int idN1 = 2130903839;
        public static final int idN2 = 2130904075;
        public static final int idO = 2130903285;
        public static final int idO0 = 2130903517;
        public static final int idO1 = 2130903842;
        public static final int idO2 = 2130904076;
        public static final int idP = 2130903286;
        public static final int idP0 = 2130903518;
        public static final int idP1 = 2130903843;
        public static final int idP2 = 2130904077;
        public static final int idQ = 2130903288;
        public static final int idQ0 = 2130903519;
        public static final int idQ1 = 2130903845;
        public static final int idQ2 = 2130904088;
        public static final int idR = 2130903289;
        public static final int idR0 = 2130903520;
        public static final int idR1 = 2130903846;
        public static final int idR2 = 2130904089;
        public static final int idS = 2130903290;
        public static final int idS0 = 2130903521;
        public static final int idS1 = 2130903847;
        public static final int idS2 = 2130904100;
        public static final int idT = 2130903291;
        public static final int idT0 = 2130903522;
        public static final int idT1 = 2130903870;
        public static final int idT2 = 2130904110;
        /**
         * idU 2130903308 and idV 310 are resT0 positions 57 and 58, and idW 321 is position 59.
         * 2130903309, between idU and idV, belongs to no field in this class.
         */
        public static final int idU = 2130903308;
        public static final int idU0 = 2130903526;
        public static final int idU1 = 2130903871;
        public static final int idU2 = 2130904112;
        public static final int idV = 2130903310;
        public static final int idV0 = 2130903528;
        public static final int idV1 = 2130903872;
        public static final int idV2 = 2130904118;
        public static final int idW = 2130903321;
        public static final int idW0 = 2130903533;
        public static final int idW1 = 2130903876;
        public static final int idW2 = 2130904119;
        /**
         * Each of the last three letters feeds a different array: idX 2130903324 is in
         * StyleableArrayIds.resT5, idY 333 in idC4, and idZ 334 in both doId and idG6. The arrays
         * hold separate literal copies, so a change to one of these values would need the same
         * edit in every array that holds it.
         */
        public static final int idX = 2130903324;
        public static final int idX0 = 2130903540;
        public static final int idX1 = 2130903882;
        public static final int idX2 = 2130904120;
        public static final int idY = 2130903333;
        public static final int idY0 = 2130903547;
        public static final int idY1 = 2130903883;
        public static final int idY2 = 2130904124;
        /**
         * idZ + 1 = resA0 (2130903334 + 1 = 2130903335), so idZ and resA0 to resE0 form one run of
         * six values, 334 to 339. StyleableArrayIds.doId holds this run at positions 3 to 8, and
         * idG6 holds it at positions 5 to 10.
         */
        public static final int idZ = 2130903334;
        public static final int idZ0 = 2130903548;
        public static final int idZ1 = 2130903887;
        /**
         * The same one-step join links most series to the next: resZ + 1 = idA (168, 169), resZ1 +
         * 1 = idA1 (714, 715), idZ1 + 1 = resA2 (887, 888), resZ2 + 1 = idA2 (2130904002, 003),
         * idZ2 + 1 = resA3 (125, 126) and resZ3 + 1 = idA3 (198, 199). Two joins have gaps: resZ0
         * 416 to idA0 419, and idZ0 548 to resA1 552.
         */
        public static final int idZ2 = 2130904125;


        /**
         * resA to resZ climb with each letter, from 2130903085 to 2130903168, but not by one each.
         * For example, resD 2130903088 is followed by resE 2130903096. resA (2130903085) sits just
         * above the keyword run and is itself an entry of StyleableArrayIds.resT0.
         */
        public static final int resA = 2130903085;
        /**
         * resA0 to resE0 are consecutive (2130903335 to 339) before resF0 jumps to 349. resQ0 to
         * resZ0 are consecutive again, 407 to 416. Within that stretch resU0 (411) is held by
         * StyleableArrayIds.resE3, while its neighbours resQ0 to resT0 and resV0 to resY0 sit in
         * idW.
         */
        public static final int resA0 = 2130903335;
        public static final int resA1 = 2130903552;
        public static final int resA2 = 2130903888;
        public static final int resA3 = 2130904126;

        /**
         * abstractId 2130903071 closes the consecutive keyword run that starts at doId 2130903042.
         * Beyond it, continueId 072, strictfpId 073 and volatileId 074 continue, then interfaceId
         * 075, protectedId 077 and transientId 078. The run ends with implementsId 082,
         * instanceofId 083 and synchronizedId 084.
         */
        public static final int abstractId = 2130903071;
        /**
         * resA, resB and resC are consecutive (2130903085 to 087), yet each is held by a different
         * StyleableArrayIds array: resA by resT0 at position 38, resB by idR2, and resC by idT2.
         */
        public static final int resB = 2130903086;
        public static final int resB0 = 2130903336;
        public static final int resB1 = 2130903558;
        public static final int resB2 = 2130903890;
        public static final int resB3 = 2130904128;

        public static final int breakId = 2130903051;
        public static final int resC = 2130903087;
        public static final int resC0 = 2130903337;
        public static final int resC1 = 2130903559;
        public static final int resC2 = 2130903892;
        public static final int resC3 = 2130904130;

        /**
         * The keyword ids are declared in name order, so reading them top to bottom does not
         * follow value order: caseId 2130903047 appears before doId 2130903042, the lowest of
         * them. Offsets from doId run do 0, if 1, for 2, new 3, try 4, case 5, as in
         * KeywordLayoutIds and BoolResourceIds.
         */
        public static final int caseId = 2130903047;
        public static final int catchId = 2130903052;
        public static final int classId = 2130903053;
        public static final int constId = 2130903054;
        /**
         * continueId, strictfpId and volatileId (2130903072 to 074), then transientId 078,
         * implementsId 082, instanceofId 083 and synchronizedId 084, are positions 31 to 37 of
         * StyleableArrayIds.resT0, in that order. Because the array skips the gaps between these
         * values, positions there do not follow value − doId for these seven keywords.
         */
        public static final int continueId = 2130903072;
        public static final int resD = 2130903088;
        public static final int resD0 = 2130903338;
        public static final int resD1 = 2130903560;
        public static final int resD2 = 2130903893;
        public static final int resD3 = 2130904131;

        /**
         * defaultId − doId = 2130903066 − 2130903042 = 24, while KeywordAttrIds.defaultId sits 30
         * above its doId, so the two classes agree on offsets only up to throwsId (23).
         * KeywordStringIds, KeywordDimenIds, KeywordIntegerIds, MixedDrawableIds, KeywordMenuIds
         * and KeywordAnimIds all put defaultId at 24.
         */
        public static final int defaultId = 2130903066;
        public static final int doId = 2130903042;
        public static final int resE = 2130903096;
        public static final int resE0 = 2130903339;
        public static final int resE1 = 2130903565;
        public static final int resE2 = 2130903894;
        public static final int resE3 = 2130904135;

        public static final int elseId = 2130903048;
        public static final int extendsId = 2130903067;
        /**
         * resE and resF (2130903096, 097) are the first two entries of StyleableArrayIds.resE3,
         * and resG 2130903100 is resT0 position 39, right after resA at 38. So resD (088, held by
         * idC4) and the next three letters feed three different arrays.
         */
        public static final int resF = 2130903097;
        public static final int resF0 = 2130903349;
        public static final int resF1 = 2130903571;
        public static final int resF2 = 2130903931;
        public static final int resF3 = 2130904136;

        /**
         * finalId, interfaceId (2130903075) and protectedId (2130903077) are the three keyword ids
         * of this class that are not in StyleableArrayIds.resT0. They appear in
         * StyleableArrayIds.idC4 instead, so a change to any of them affects that array's
         * contents, not resT0's.
         */
        public static final int finalId = 2130903055;
        /**
         * extendsId, finallyId, packageId and privateId (2130903067 to 070) are resT0 positions 26
         * to 29, and abstractId 071 is position 30. Each of these positions is the
         * StyleableArrayIds int of the same name plus 2, for example packageId 26 + 2 = 28.
         */
        public static final int finallyId = 2130903068;
        public static final int forId = 2130903044;
        public static final int resG = 2130903100;
        public static final int resG0 = 2130903377;
        public static final int resG1 = 2130903578;
        public static final int resG2 = 2130903932;
        public static final int resG3 = 2130904137;


        public static final int gotoId = 2130903049;
        public static final int resH = 2130903101;
        public static final int resH0 = 2130903386;
        public static final int resH1 = 2130903581;
        public static final int resH2 = 2130903933;
        public static final int resH3 = 2130904138;

        public static final int resI = 2130903102;
        public static final int resI0 = 2130903391;
        public static final int resI1 = 2130903594;
        public static final int resI2 = 2130903934;
        public static final int resI3 = 2130904139;

        public static final int ifId = 2130903043;
        public static final int implementsId = 2130903082;
        public static final int importId = 2130903059;
        public static final int instanceofId = 2130903083;
        public static final int interfaceId = 2130903075;

        public static final int resJ = 2130903103;
        public static final int resJ0 = 2130903392;
        public static final int resJ1 = 2130903620;
        public static final int resJ2 = 2130903935;
        public static final int resJ3 = 2130904140;

        public static final int resK = 2130903104;
        public static final int resK0 = 2130903393;
        public static final int resK1 = 2130903622;
        public static final int resK2 = 2130903936;
        public static final int resK3 = 2130904142;


        public static final int resL = 2130903105;
        public static final int resL0 = 2130903394;
        public static final int resL1 = 2130903698;
        public static final int resL2 = 2130903947;
        public static final int resL3 = 2130904143;
        /**
         * resL 2130903105 and resM 107 leave 106 to no field. resM is the first entry of both
         * StyleableArrayIds.doId and transientId, and resN (115) is the second entry of both, so
         * those two arrays open with the same pair.
         */
        public static final int resM = 2130903107;
        public static final int resM0 = 2130903395;
        public static final int resM1 = 2130903701;
        public static final int resM2 = 2130903949;
        public static final int resM3 = 2130904144;

        public static final int resN = 2130903115;
        public static final int resN0 = 2130903397;
        public static final int resN1 = 2130903702;
        public static final int resN2 = 2130903952;
        public static final int resN3 = 2130904146;
        public static final int nativeId = 2130903060;
        public static final int newId = 2130903045;
        public static final int resO = 2130903116;
        public static final int resO0 = 2130903400;
        public static final int resO1 = 2130903703;
        public static final int resO2 = 2130903953;
        public static final int resO3 = 2130904147;

        public static final int resP = 2130903117;
        public static final int resP0 = 2130903402;
        public static final int resP1 = 2130903704;
        public static final int resP2 = 2130903957;
        public static final int resP3 = 2130904149;

        public static final int packageId = 2130903069;
        public static final int privateId = 2130903070;
        public static final int protectedId = 2130903077;
        public static final int publicId = 2130903061;
        public static final int resQ = 2130903118;
        public static final int resQ0 = 2130903407;
        public static final int resQ1 = 2130903705;
        public static final int resQ2 = 2130903966;
        public static final int resQ3 = 2130904150;
        /**
         * After resQ 2130903118, resR jumps to 125 and resS to 144. resR is held by
         * StyleableArrayIds.resE3, and resS is resT0 position 40.
         */
        public static final int resR = 2130903125;
        public static final int resR0 = 2130903408;
        public static final int resR1 = 2130903706;
        public static final int resR2 = 2130903967;
        public static final int resR3 = 2130904152;

        public static final int returnId = 2130903062;

        public static final int resS = 2130903144;
        public static final int resS0 = 2130903409;
        public static final int resS1 = 2130903707;
        public static final int resS2 = 2130903968;
        public static final int resS3 = 2130904157;
        public static final int staticId = 2130903063;
        public static final int strictfpId = 2130903073;
        public static final int superId = 2130903056;
        public static final int switchId = 2130903064;
        public static final int synchronizedId = 2130903084;

        /**
         * resT to resX (2130903162 to 166) are resT0 positions 41 to 45, but resY 167 is in
         * StyleableArrayIds.idZ2 and resZ 168 is in idG6. The run of seven consecutive letters is
         * therefore split across three arrays.
         */
        public static final int resT = 2130903162;
        /**
         * This int and the array StyleableArrayIds.resT0 share only a name. Its value 2130903410
         * is not an entry of that array; it is position 9 of StyleableArrayIds.idW.
         */
        public static final int resT0 = 2130903410;
        public static final int resT1 = 2130903708;
        public static final int resT2 = 2130903969;
        public static final int resT3 = 2130904164;

        public static final int thisId = 2130903050;
        public static final int throwId = 2130903057;
        public static final int throwsId = 2130903065;
        /**
         * transientId 2130903078 is one above 077, the value of protectedId, which idC4 holds.
         * 2130903076, between interfaceId and protectedId, and 079 to 081, before implementsId,
         * belong to no keyword here.
         */
        public static final int transientId = 2130903078;
        public static final int tryId = 2130903046;

        public static final int resU = 2130903163;
        public static final int resU0 = 2130903411;
        public static final int resU1 = 2130903709;
        public static final int resU2 = 2130903975;
        public static final int resU3 = 2130904165;

        public static final int resV = 2130903164;
        public static final int resV0 = 2130903412;
        public static final int resV1 = 2130903710;
        public static final int resV2 = 2130903983;
        public static final int resV3 = 2130904175;

        public static final int volatileId = 2130903074;

        public static final int resW = 2130903165;
        public static final int resW0 = 2130903413;
        public static final int resW1 = 2130903711;
        public static final int resW2 = 2130903994;
        public static final int resW3 = 2130904183;
        public static final int whileId = 2130903058;
        public static final int resX = 2130903166;
        public static final int resX0 = 2130903414;
        public static final int resX1 = 2130903712;
        public static final int resX2 = 2130903999;
        public static final int resX3 = 2130904189;
        public static final int resY = 2130903167;
        public static final int resY0 = 2130903415;
        public static final int resY1 = 2130903713;
        public static final int resY2 = 2130904000;
        public static final int resY3 = 2130904197;
        public static final int resZ = 2130903168;
        public static final int resZ0 = 2130903416;
        public static final int resZ1 = 2130903714;
        public static final int resZ2 = 2130904002;
        /**
         * resY3 and resZ3 (2130904197, 198) are resT0 positions 117 and 118. With idA3 to idH3
         * after them, resT0 ends in ten consecutive values, 197 to 206. resX3 sits eight below
         * resY3 and lands in resT5 instead.
         */
        public static final int resZ3 = 2130904198;
    }
    /**
     * The two values are consecutive, doId 2130968576 and ifId 2130968577. They have nothing in
     * common with the doId and ifId of the other nested classes.
     */
    public static final class LayoutFlagIds{
        /**
         * ifId − doId = 1 here, as in every class that declares both, for example BoolResourceIds
         * 2131361793 − 2131361792 = 1. These two are the only fields of this class, so any other
         * keyword name used with it does not compile.
         */
        public static final int doId = 2130968576;
        public static final int ifId = 2130968577;
    }
    /**
     * The keyword ids run from doId 2131034112 to synchronizedId 2131034152 in the same keyword
     * order as LayoutIds. No keyword here holds 2131034141 or 2131034146. The letter ids idA to
     * idV sit far above, starting at 2131034728.
     */
    public static final class KeywordStringIds{
        /**
         * idA to idH take 2131034728 to 2131034735 one by one. idI then jumps to 2131034738, so
         * the letter ids are not contiguous. Further jumps follow after idJ, idN and idT.
         */
        public static final int idA = 2131034728;
        public static final int idB = 2131034729;
        public static final int idC = 2131034730;
        public static final int idD = 2131034731;
        public static final int idE = 2131034732;
        public static final int idF = 2131034733;
        public static final int idG = 2131034734;
        public static final int idH = 2131034735;
        public static final int idI = 2131034738;
        public static final int idJ = 2131034739;
        /**
         * idK to idN take 2131034741 to 744, idO to idT take 748 to 753, and idU and idV close at
         * 757 and 758. The unused values 740, 745 to 747 and 754 to 756 belong to no field of this
         * class.
         */
        public static final int idK = 2131034741;
        public static final int idL = 2131034742;
        public static final int idM = 2131034743;
        public static final int idN = 2131034744;
        public static final int idO = 2131034748;
        public static final int idP = 2131034749;
        public static final int idQ = 2131034750;
        public static final int idR = 2131034751;
        public static final int idS = 2131034752;
        public static final int idT = 2131034753;
        public static final int idU = 2131034757;
        /**
         * idV 2131034758 is the highest value in this class. No idW to idZ exist here, unlike
         * KeywordDimenIds and KeywordIntegerIds, so those names cannot be carried over.
         */
        public static final int idV = 2131034758;


        /**
         * The res ids come in separate runs: resA 2131034153 and resB 154 sit right after
         * synchronizedId (152), and resC to resL sit from 228 to 241. resM to resQ are near
         * 2131034569, resR to resX near 2131034641, and resY and resZ at 2131034725 and 726.
         * Position in the alphabet does not predict the value.
         */
        public static final int resA = 2131034153;

        public static final int resB = 2131034154;

        /**
         * resC to resF take 2131034228 to 231, resG to resJ take 233 to 236, and resK and resL
         * take 240 and 241. Between resB 154 and resC 228, the 73 values in between hold no field
         * of this class.
         */
        public static final int resC = 2131034228;

        public static final int resD = 2131034229;

        public static final int resE = 2131034230;

        public static final int resF = 2131034231;


        public static final int resG = 2131034233;

        public static final int resH = 2131034234;

        public static final int resI = 2131034235;

        public static final int resJ = 2131034236;

        public static final int resK = 2131034240;

        public static final int resL = 2131034241;
        /**
         * privateId is 2131034140 and abstractId 2131034142, so unlike in LayoutIds, the two are
         * not adjacent here.
         */
        public static final int abstractId = 2131034142;
        /**
         * From doId to privateId the offsets match LayoutIds: breakId 2131034121 − 2131034112 = 9,
         * and LayoutIds gives 9 too. From abstractId on they drift. abstractId is 30 above doId
         * here but 29 in LayoutIds, and synchronizedId is 40 here but 42 there, so an offset taken
         * from one class misplaces these keywords in the other.
         */
        public static final int breakId = 2131034121;
        public static final int caseId = 2131034117;
        public static final int catchId = 2131034122;
        public static final int classId = 2131034123;
        public static final int constId = 2131034124;
        public static final int continueId = 2131034143;
        public static final int defaultId = 2131034136;
        public static final int doId = 2131034112;
        public static final int elseId = 2131034118;
        public static final int extendsId = 2131034137;
        public static final int finalId = 2131034125;
        public static final int finallyId = 2131034138;
        public static final int forId = 2131034114;
        public static final int gotoId = 2131034119;
        public static final int ifId = 2131034113;
        public static final int implementsId = 2131034150;
        public static final int importId = 2131034129;
        public static final int instanceofId = 2131034151;
        /**
         * interfaceId, protectedId, transientId, implementsId and instanceofId take 2131034147 to
         * 151 in a row, and synchronizedId 152 continues the run. strictfpId and volatileId are
         * 144 and 145. The keyword block from doId to synchronizedId thus spans 41 values but
         * holds only 39 fields.
         */
        public static final int interfaceId = 2131034147;

        /**
         * resM to resO take 2131034569 to 571, resP skips to 573, and resQ is 574. 2131034572,
         * between resO and resP, is used by no field.
         */
        public static final int resM = 2131034569;

        public static final int resN = 2131034570;
        public static final int nativeId = 2131034130;
        public static final int newId = 2131034115;

        public static final int resO = 2131034571;

        public static final int resP = 2131034573;
        public static final int packageId = 2131034139;
        public static final int privateId = 2131034140;
        public static final int protectedId = 2131034148;
        public static final int publicId = 2131034131;

        public static final int resQ = 2131034574;

        /**
         * resR to resX are seven consecutive values, 2131034641 to 647. That is the longest run
         * among the res ids in this class; the others come in runs of four or fewer.
         */
        public static final int resR = 2131034641;
        public static final int returnId = 2131034132;

        public static final int resS = 2131034642;
        public static final int staticId = 2131034133;
        public static final int strictfpId = 2131034144;
        public static final int superId = 2131034126;
        public static final int switchId = 2131034134;
        public static final int synchronizedId = 2131034152;

        public static final int resT = 2131034643;
        public static final int thisId = 2131034120;
        public static final int throwId = 2131034127;
        public static final int throwsId = 2131034135;
        public static final int transientId = 2131034149;
        public static final int tryId = 2131034116;

        public static final int resU = 2131034644;

        public static final int resV = 2131034645;
        public static final int volatileId = 2131034145;

        public static final int resW = 2131034646;
        public static final int whileId = 2131034128;

        public static final int resX = 2131034647;

        /**
         * resY and resZ (2131034725, 726) are consecutive, and idA is 728. So 2131034727, between
         * the res ids and the id ids, is held by no field.
         */
        public static final int resY = 2131034725;

        public static final int resZ = 2131034726;

    }
    /**
     * From doId 2131099648 to idP 2131099728, the values form one unbroken run. The 39 keywords
     * come first, from doId to synchronizedId 2131099686. resA to resZ follow at 687 to 712, then
     * idA to idP at 713 to 728. For example, synchronizedId + 1 = 2131099687 = resA.
     */
    public static final class KeywordDimenIds{
        public static final int idA = 2131099713;
        /**
         * idA0 to idC0 (2131100319 to 321) are the only 0-suffixed id fields. With resV0 to resZ0
         * (314 to 318) below them, the top of this class is one unbroken run from resV0 314 to
         * idC0 321.
         */
        public static final int idA0 = 2131100319;
        public static final int idB = 2131099714;
        public static final int idB0 = 2131100320;
        public static final int idC = 2131099715;
        public static final int idC0 = 2131100321;
        public static final int idD = 2131099716;
        public static final int idE = 2131099717;
        public static final int idF = 2131099718;
        public static final int idG = 2131099719;
        public static final int idH = 2131099720;
        public static final int idI = 2131099721;
        public static final int idJ = 2131099722;
        public static final int idK = 2131099723;
        public static final int idL = 2131099724;
        public static final int idM = 2131099725;
        public static final int idN = 2131099726;
        public static final int idO = 2131099727;
        public static final int idP = 2131099728;
        /**
         * idQ jumps from idP 2131099728 to 2131099735. idQ to idW then climb one by one to 741,
         * and idX, idY and idZ jump again to 792, 793 and 835.
         */
        public static final int idQ = 2131099735;
        public static final int idR = 2131099736;
        public static final int idS = 2131099737;
        public static final int idT = 2131099738;
        public static final int idU = 2131099739;
        public static final int idV = 2131099740;
        public static final int idW = 2131099741;
        public static final int idX = 2131099792;
        public static final int idY = 2131099793;
        /**
         * idZ + 1 = resA0: 2131099835 + 1 = 2131099836, so the 0-suffixed res ids begin right
         * after the last plain id, even though idY and idX sit 42 and 43 below idZ.
         */
        public static final int idZ = 2131099835;


        public static final int resA = 2131099687;
        /**
         * The 0-suffixed res ids split into two runs: resA0 to resF0 at 2131099836 to 841, and
         * resG0 onward from 2131100252. idA0 2131100319 follows right after resZ0 2131100318.
         */
        public static final int resA0 = 2131099836;
        /**
         * abstractId is 29 above doId (2131099677 − 2131099648), and continueId to synchronizedId
         * take 30 to 38. Unlike LayoutIds, the keyword run here has no gaps, so protectedId is 34
         * above doId here but 35 there, and synchronizedId is 38 here against 42.
         */
        public static final int abstractId = 2131099677;
        public static final int resB = 2131099688;
        public static final int resB0 = 2131099837;

        public static final int breakId = 2131099657;
        public static final int resC = 2131099689;
        public static final int resC0 = 2131099838;
        public static final int caseId = 2131099653;
        public static final int catchId = 2131099658;
        public static final int classId = 2131099659;
        public static final int constId = 2131099660;
        public static final int continueId = 2131099678;
        public static final int resD = 2131099690;
        public static final int resD0 = 2131099839;

        public static final int defaultId = 2131099672;
        /**
         * Every keyword here has the same offset from doId as in KeywordIntegerIds, for example
         * interfaceId 2131099681 − 2131099648 = 33 and 2131165223 − 2131165190 = 33.
         * KeywordStringIds differs from abstractId on, since it skips two values inside its
         * keyword run, and there interfaceId is 35.
         */
        public static final int doId = 2131099648;
        public static final int resE = 2131099691;
        public static final int resE0 = 2131099840;
        public static final int elseId = 2131099654;
        public static final int extendsId = 2131099673;
        public static final int resF = 2131099692;
        public static final int resF0 = 2131099841;
        public static final int finalId = 2131099661;
        public static final int finallyId = 2131099674;
        public static final int forId = 2131099650;
        public static final int resG = 2131099693;
        /**
         * resG0 to resU0 take 2131100252 to 266 one by one, and resV0 then jumps 48 to 314. From
         * resF0 841 to resG0 252 the gap is 411, so the two 0-suffixed res runs are far apart.
         */
        public static final int resG0 = 2131100252;
        public static final int gotoId = 2131099655;

        public static final int resH = 2131099694;
        public static final int resH0 = 2131100253;

        public static final int resI = 2131099695;
        public static final int resI0 = 2131100254;
        public static final int ifId = 2131099649;
        public static final int implementsId = 2131099684;
        public static final int importId = 2131099665;
        public static final int instanceofId = 2131099685;
        public static final int interfaceId = 2131099681;

        public static final int resJ = 2131099696;
        public static final int resJ0 = 2131100255;

        public static final int resK = 2131099697;
        public static final int resK0 = 2131100256;

        public static final int resL = 2131099698;
        public static final int resL0 = 2131100257;
        public static final int resM = 2131099699;
        public static final int resM0 = 2131100258;
        public static final int resN = 2131099700;
        public static final int resN0 = 2131100259;
        public static final int nativeId = 2131099666;
        public static final int newId = 2131099651;
        public static final int resO = 2131099701;
        public static final int resO0 = 2131100260;

        public static final int resP = 2131099702;
        public static final int resP0 = 2131100261;
        public static final int packageId = 2131099675;
        public static final int privateId = 2131099676;
        public static final int protectedId = 2131099682;
        public static final int publicId = 2131099667;
        public static final int resQ = 2131099703;
        public static final int resQ0 = 2131100262;

        public static final int resR = 2131099704;
        public static final int resR0 = 2131100263;
        public static final int returnId = 2131099668;

        public static final int resS = 2131099705;
        public static final int resS0 = 2131100264;
        public static final int staticId = 2131099669;
        public static final int strictfpId = 2131099679;
        public static final int superId = 2131099662;
        public static final int switchId = 2131099670;
        public static final int synchronizedId = 2131099686;
        public static final int resT = 2131099706;
        public static final int resT0 = 2131100265;
        public static final int thisId = 2131099656;
        public static final int throwId = 2131099663;
        public static final int throwsId = 2131099671;
        public static final int transientId = 2131099683;
        public static final int tryId = 2131099652;

        public static final int resU = 2131099707;
        public static final int resU0 = 2131100266;

        public static final int resV = 2131099708;
        public static final int resV0 = 2131100314;
        public static final int volatileId = 2131099680;
        public static final int resW = 2131099709;
        public static final int resW0 = 2131100315;
        public static final int whileId = 2131099664;
        public static final int resX = 2131099710;
        public static final int resX0 = 2131100316;

        public static final int resY = 2131099711;
        public static final int resY0 = 2131100317;

        public static final int resZ = 2131099712;
        public static final int resZ0 = 2131100318;

    }
    /**
     * The values from doId 2131165190 to idN 2131165268 run unbroken. The 39 keywords take 190 to
     * 228, resA to resZ take 229 to 254, and idA to idN take 255 to 268. For example, resZ
     * 2131165254 + 1 = idA 2131165255. idO restarts at 281.
     */
    public static final class KeywordIntegerIds{
        public static final int idA = 2131165255;

        public static final int idB = 2131165256;

        public static final int idC = 2131165257;

        public static final int idD = 2131165258;

        public static final int idE = 2131165259;

        public static final int idF = 2131165260;

        public static final int idG = 2131165261;

        public static final int idH = 2131165262;

        public static final int idI = 2131165263;

        public static final int idJ = 2131165264;

        public static final int idK = 2131165265;

        public static final int idL = 2131165266;

        public static final int idM = 2131165267;

        public static final int idN = 2131165268;

        /**
         * idO to idR take 2131165281 to 284 and idS to idV take 287 to 290, which leaves 285 and
         * 286 to no field. idO sits 13 above idN (268).
         */
        public static final int idO = 2131165281;

        public static final int idP = 2131165282;

        public static final int idQ = 2131165283;

        public static final int idR = 2131165284;

        public static final int idS = 2131165287;

        public static final int idT = 2131165288;

        public static final int idU = 2131165289;

        public static final int idV = 2131165290;

        /**
         * idW to idZ take 2131165665 to 668, and resA0 to resH0 continue from 669 to 676. resI0
         * then jumps to 687.
         */
        public static final int idW = 2131165665;

        public static final int idX = 2131165666;

        public static final int idY = 2131165667;

        public static final int idZ = 2131165668;

        public static final int resA = 2131165229;
        public static final int resA0 = 2131165669;
        public static final int abstractId = 2131165219;
        public static final int resB = 2131165230;
        public static final int resB0 = 2131165670;
        public static final int breakId = 2131165199;
        public static final int resC = 2131165231;
        public static final int resC0 = 2131165671;
        public static final int caseId = 2131165195;
        public static final int catchId = 2131165200;
        public static final int classId = 2131165201;
        public static final int constId = 2131165202;
        public static final int continueId = 2131165220;
        public static final int resD = 2131165232;
        public static final int resD0 = 2131165672;
        public static final int defaultId = 2131165214;
        /**
         * doId 2131165190 is the lowest value in this class, so value − doId gives a keyword's
         * offset. For example, tryId 2131165194 − 2131165190 = 4, the same offset tryId has in
         * LayoutIds (2130903046 − 2130903042).
         */
        public static final int doId = 2131165190;
        public static final int resE = 2131165233;
        public static final int resE0 = 2131165673;
        public static final int elseId = 2131165196;
        public static final int extendsId = 2131165215;
        public static final int resF = 2131165234;
        public static final int resF0 = 2131165674;
        public static final int finalId = 2131165203;
        public static final int finallyId = 2131165216;
        public static final int forId = 2131165192;
        public static final int resG = 2131165235;
        public static final int resG0 = 2131165675;
        public static final int gotoId = 2131165197;

        public static final int resH = 2131165236;
        public static final int resH0 = 2131165676;
        public static final int resI = 2131165237;
        /**
         * resI0 687 and resJ0 688 are adjacent and are the last 0-suffixed fields. This class has
         * no resK0 to resZ0 and no 0-suffixed id fields, so those names from other classes do not
         * exist here.
         */
        public static final int resI0 = 2131165687;
        public static final int ifId = 2131165191;
        public static final int implementsId = 2131165226;
        public static final int importId = 2131165207;
        public static final int instanceofId = 2131165227;
        public static final int interfaceId = 2131165223;

        public static final int resJ = 2131165238;
        public static final int resJ0 = 2131165688;

        public static final int resK = 2131165239;

        public static final int resL = 2131165240;

        public static final int resM = 2131165241;

        public static final int resN = 2131165242;
        public static final int nativeId = 2131165208;

        public static final int newId = 2131165193;

        public static final int resO = 2131165243;

        public static final int resP = 2131165244;
        public static final int packageId = 2131165217;
        public static final int privateId = 2131165218;
        public static final int protectedId = 2131165224;
        public static final int publicId = 2131165209;

        public static final int resQ = 2131165245;

        public static final int resR = 2131165246;
        public static final int returnId = 2131165210;

        public static final int resS = 2131165247;
        public static final int staticId = 2131165211;
        public static final int strictfpId = 2131165221;
        public static final int superId = 2131165204;
        public static final int switchId = 2131165212;
        public static final int synchronizedId = 2131165228;

        public static final int resT = 2131165248;
        public static final int thisId = 2131165198;
        public static final int throwId = 2131165205;
        public static final int throwsId = 2131165213;
        public static final int transientId = 2131165225;
        public static final int tryId = 2131165194;

        public static final int resU = 2131165249;

        public static final int resV = 2131165250;
        public static final int volatileId = 2131165222;
        public static final int resW = 2131165251;
        public static final int whileId = 2131165206;
        public static final int resX = 2131165252;

        public static final int resY = 2131165253;

        public static final int resZ = 2131165254;
    }
    /**
     * The keyword ids start at doId 2131230745 and run consecutively up to volatileId 2131230777.
     * The next keyword, interfaceId, is 2131230782, so the four values in between belong to no
     * keyword here. resA 2131230788 follows synchronizedId 787.
     */
    public static final class MixedDrawableIds{
        /**
         * Most series start one above the end of the one before: idA 2131230959 = resZ 958 + 1,
         * resA0 345 = idZ 344 + 1, and resA1 578 = idZ0 577 + 1. The join from resZ0 496 to idA0
         * 516 is the exception and leaves 19 values unused.
         */
        public static final int idA = 2131230959;
        public static final int idA0 = 2131231516;
        public static final int idB = 2131230968;
        public static final int idB0 = 2131231521;
        /**
         * The plain id values spread widely. idC 2131230993 to idD 2131231048 is 55 apart, idM 094
         * to idN 158 is 64, and idS 191 to idT 292 is 101. idD and idE, idF and idG, idP and idQ,
         * idR and idS, idV and idW, and idX to idZ are consecutive.
         */
        public static final int idC = 2131230993;
        public static final int idC0 = 2131231522;
        public static final int idD = 2131231048;
        public static final int idD0 = 2131231523;
        public static final int idE = 2131231049;
        public static final int idE0 = 2131231534;
        public static final int idF = 2131231067;
        public static final int idF0 = 2131231535;
        public static final int idG = 2131231068;
        public static final int idG0 = 2131231539;
        public static final int idH = 2131231073;
        /**
         * idH0 to idT0 take 2131231541 to 553, one per letter for 13 letters. idB0 to idD0 (521 to
         * 523) form a shorter run, and idU0 jumps to 558.
         */
        public static final int idH0 = 2131231541;
        public static final int idI = 2131231077;
        public static final int idI0 = 2131231542;
        public static final int idJ = 2131231083;
        public static final int idJ0 = 2131231543;
        public static final int idK = 2131231087;
        public static final int idK0 = 2131231544;
        public static final int idL = 2131231089;
        public static final int idL0 = 2131231545;
        public static final int idM = 2131231094;
        public static final int idM0 = 2131231546;
        public static final int idN = 2131231158;
        public static final int idN0 = 2131231547;
        public static final int idO = 2131231161;
        public static final int idO0 = 2131231548;
        public static final int idP = 2131231185;
        public static final int idP0 = 2131231549;
        public static final int idQ = 2131231186;
        public static final int idQ0 = 2131231550;
        public static final int idR = 2131231190;
        public static final int idR0 = 2131231551;
        public static final int idS = 2131231191;
        public static final int idS0 = 2131231552;
        public static final int idT = 2131231292;
        public static final int idT0 = 2131231553;
        public static final int idU = 2131231325;
        public static final int idU0 = 2131231558;
        public static final int idV = 2131231339;
        public static final int idV0 = 2131231559;
        public static final int idW = 2131231340;
        public static final int idW0 = 2131231562;
        public static final int idX = 2131231342;
        public static final int idX0 = 2131231563;
        public static final int idY = 2131231343;
        public static final int idY0 = 2131231576;
        public static final int idZ = 2131231344;
        public static final int idZ0 = 2131231577;


        /**
         * resA to resN take 2131230788 to 801, one per letter. From resO 804 on the gaps widen:
         * resP is 817, resQ 829 and resR 894.
         */
        public static final int resA = 2131230788;
        /**
         * Within the 0-suffixed res ids, resM0 to resQ0 (2131231465 to 469) and resS0 to resW0
         * (472 to 476) run consecutively. resR0 471 sits between them with 470 unused, and resI0
         * jumps 54 above resH0.
         */
        public static final int resA0 = 2131231345;
        /**
         * resA1 to resK1 are the only 1-suffixed fields, and no id letter has one. resC1 586 to
         * resD1 766 is a jump of 180, and resK1 2131231791 is the highest value in this class.
         */
        public static final int resA1 = 2131231578;
        public static final int abstractId = 2131230774;
        public static final int resB = 2131230789;
        public static final int resB0 = 2131231346;
        public static final int resB1 = 2131231579;
        public static final int breakId = 2131230754;
        public static final int resC = 2131230790;
        public static final int resC0 = 2131231354;
        public static final int resC1 = 2131231586;
        public static final int caseId = 2131230750;
        public static final int catchId = 2131230755;
        public static final int classId = 2131230756;
        public static final int constId = 2131230757;
        public static final int continueId = 2131230775;
        public static final int resD = 2131230791;
        public static final int resD0 = 2131231368;
        public static final int resD1 = 2131231766;
        public static final int defaultId = 2131230769;
        public static final int doId = 2131230745;
        public static final int resE = 2131230792;
        public static final int resE0 = 2131231369;
        public static final int resE1 = 2131231767;
        public static final int elseId = 2131230751;
        public static final int extendsId = 2131230770;
        public static final int resF = 2131230793;
        public static final int resF0 = 2131231370;
        public static final int resF1 = 2131231769;
        public static final int finalId = 2131230758;
        public static final int finallyId = 2131230771;
        public static final int forId = 2131230747;
        public static final int resG = 2131230794;
        public static final int resG0 = 2131231403;
        public static final int resG1 = 2131231778;
        public static final int gotoId = 2131230752;
        public static final int resH = 2131230795;
        public static final int resH0 = 2131231404;
        public static final int resH1 = 2131231779;
        public static final int resI = 2131230796;
        public static final int resI0 = 2131231458;
        public static final int resI1 = 2131231780;
        /**
         * Offsets from doId match LayoutIds up to volatileId (32). interfaceId is 37 above doId
         * here but 33 there, protectedId 38 against 35, and transientId 39 against 36.
         * implementsId, instanceofId and synchronizedId then agree again, at 40, 41 and 42.
         */
        public static final int ifId = 2131230746;
        public static final int implementsId = 2131230785;
        public static final int importId = 2131230762;
        public static final int instanceofId = 2131230786;
        /**
         * interfaceId is five above volatileId. From interfaceId (782) to synchronizedId (787),
         * the run is consecutive again.
         */
        public static final int interfaceId = 2131230782;
        public static final int resJ = 2131230797;
        public static final int resJ0 = 2131231460;
        public static final int resJ1 = 2131231782;
        public static final int resK = 2131230798;
        public static final int resK0 = 2131231461;
        public static final int resK1 = 2131231791;
        public static final int resL = 2131230799;
        public static final int resL0 = 2131231462;
        public static final int resM = 2131230800;
        public static final int resM0 = 2131231465;
        public static final int resN = 2131230801;
        public static final int resN0 = 2131231466;
        public static final int nativeId = 2131230763;
        public static final int newId = 2131230748;
        public static final int resO = 2131230804;
        public static final int resO0 = 2131231467;
        public static final int resP = 2131230817;
        public static final int resP0 = 2131231468;
        public static final int packageId = 2131230772;
        public static final int privateId = 2131230773;
        public static final int protectedId = 2131230783;
        public static final int publicId = 2131230764;
        public static final int resQ = 2131230829;
        public static final int resQ0 = 2131231469;
        /**
         * resR 2131230894 jumps 65 above resQ 829, and resS 916 is 22 above resR. resS and resT
         * (916, 917) and resX and resY (951, 952) are adjacent pairs.
         */
        public static final int resR = 2131230894;
        public static final int resR0 = 2131231471;
        public static final int returnId = 2131230765;
        public static final int resS = 2131230916;
        public static final int resS0 = 2131231472;
        public static final int staticId = 2131230766;
        public static final int strictfpId = 2131230776;
        public static final int superId = 2131230759;
        public static final int switchId = 2131230767;
        public static final int synchronizedId = 2131230787;
        public static final int resT = 2131230917;
        public static final int resT0 = 2131231473;
        public static final int thisId = 2131230753;
        public static final int throwId = 2131230760;
        public static final int throwsId = 2131230768;
        public static final int transientId = 2131230784;
        public static final int tryId = 2131230749;

        public static final int resU = 2131230924;
        public static final int resU0 = 2131231474;
        public static final int resV = 2131230938;
        public static final int resV0 = 2131231475;
        public static final int volatileId = 2131230777;
        public static final int resW = 2131230940;
        public static final int resW0 = 2131231476;
        public static final int whileId = 2131230761;
        public static final int resX = 2131230951;
        public static final int resX0 = 2131231482;

        public static final int resY = 2131230952;
        public static final int resY0 = 2131231495;

        public static final int resZ = 2131230958;
        public static final int resZ0 = 2131231496;

    }
    /**
     * The five values are not consecutive: doId 2131296256, ifId 257, forId 260, newId 261, tryId
     * 309. No id can be reached by adding one to another.
     */
    public static final class IdResourceIds{
        /**
         * Measured from doId, the offsets are ifId 1, forId 4, newId 5 and tryId 53 (2131296309 −
         * 2131296256). Only doId and ifId keep the offsets of LayoutIds, where forId is 2, newId 3
         * and tryId 4, so these five cannot be matched to other classes by offset.
         */
        public static final int doId = 2131296256;
        public static final int forId = 2131296260;
        public static final int ifId = 2131296257;
        public static final int newId = 2131296261;
        public static final int tryId = 2131296309;
    }
    /**
     * The seven values are consecutive, from doId 2131361792 to elseId 2131361798, in the keyword
     * order do, if, for, new, try, case, else.
     */
    public static final class BoolResourceIds{
        /**
         * caseId − doId = 5 and elseId − doId = 6, the same offsets that KeywordAttrIds and
         * LayoutIds give; for example, LayoutIds.elseId 2130903048 − 2130903042 = 6. This class
         * covers only the seven keywords from do to else.
         */
        public static final int caseId = 2131361797;
        public static final int doId = 2131361792;
        public static final int elseId = 2131361798;
        public static final int forId = 2131361794;
        public static final int ifId = 2131361793;
        public static final int newId = 2131361795;
        public static final int tryId = 2131361796;
    }
    /**
     * doId 2131427328 to packageId 2131427355 run consecutively in the usual keyword order.
     * privateId is 2131427388, 33 above packageId. The remaining keywords, abstractId onward, are
     * scattered from 2131427490 to 2131427511.
     */
    public static final class KeywordMenuIds{
        /**
         * abstractId 2131427490 and continueId 491 are adjacent, as are strictfpId and volatileId
         * (498, 499), interfaceId and protectedId (503, 504), and transientId to instanceofId (506
         * to 508). synchronizedId 511 is the highest value here.
         */
        public static final int abstractId = 2131427490;
        public static final int breakId = 2131427337;
        public static final int caseId = 2131427333;
        public static final int catchId = 2131427338;
        public static final int classId = 2131427339;
        public static final int constId = 2131427340;
        public static final int continueId = 2131427491;
        public static final int defaultId = 2131427352;
        /**
         * From doId to packageId, value − doId matches LayoutIds: packageId 2131427355 −
         * 2131427328 = 27, and LayoutIds.packageId − LayoutIds.doId = 2130903069 − 2130903042 =
         * 27. privateId breaks the match, with an offset of 60 here against 28 there.
         */
        public static final int doId = 2131427328;
        public static final int elseId = 2131427334;
        public static final int extendsId = 2131427353;
        public static final int finalId = 2131427341;
        public static final int finallyId = 2131427354;
        public static final int forId = 2131427330;
        public static final int gotoId = 2131427335;
        public static final int ifId = 2131427329;
        public static final int implementsId = 2131427507;
        public static final int importId = 2131427345;
        public static final int instanceofId = 2131427508;
        public static final int interfaceId = 2131427503;
        public static final int nativeId = 2131427346;
        public static final int newId = 2131427331;
        public static final int packageId = 2131427355;
        public static final int privateId = 2131427388;
        public static final int protectedId = 2131427504;
        public static final int publicId = 2131427347;
        public static final int returnId = 2131427348;
        public static final int staticId = 2131427349;
        public static final int strictfpId = 2131427498;
        public static final int superId = 2131427342;
        public static final int switchId = 2131427350;
        public static final int synchronizedId = 2131427511;
        public static final int thisId = 2131427336;
        public static final int throwId = 2131427343;
        public static final int throwsId = 2131427351;
        public static final int transientId = 2131427506;
        public static final int tryId = 2131427332;
        public static final int volatileId = 2131427499;
        public static final int whileId = 2131427344;
    }
    /**
     * doId 2131755008 to finallyId 2131755034 run consecutively. packageId 2131756135 sits 1101
     * above finallyId, and privateId 2131756166 is 31 above that. So these last two are outside
     * the run.
     */
    public static final class KeywordAnimIds{
        /**
         * This class has 29 keyword fields, doId to privateId in LayoutIds order, and abstractId
         * and the nine keywords after it are absent. Up to finallyId the offsets match LayoutIds,
         * for example breakId 2131755017 − 2131755008 = 9.
         */
        public static final int breakId = 2131755017;
        public static final int caseId = 2131755013;
        public static final int catchId = 2131755018;
        public static final int classId = 2131755019;
        public static final int constId = 2131755020;
        public static final int defaultId = 2131755032;
        public static final int doId = 2131755008;
        public static final int elseId = 2131755014;
        public static final int extendsId = 2131755033;
        public static final int finalId = 2131755021;
        public static final int finallyId = 2131755034;
        public static final int forId = 2131755010;
        public static final int gotoId = 2131755015;
        public static final int ifId = 2131755009;
        public static final int importId = 2131755025;
        public static final int nativeId = 2131755026;
        public static final int newId = 2131755011;
        public static final int packageId = 2131756135;
        public static final int privateId = 2131756166;
        public static final int publicId = 2131755027;
        public static final int returnId = 2131755028;
        public static final int staticId = 2131755029;
        public static final int superId = 2131755022;
        public static final int switchId = 2131755030;
        public static final int thisId = 2131755016;
        public static final int throwId = 2131755023;
        public static final int throwsId = 2131755031;
        public static final int tryId = 2131755012;
        public static final int whileId = 2131755024;
    }
    /**
     * Unlike the other classes, the keyword order here is not uniform. forId is 2131820551 (not
     * 550 after ifId 549), caseId is 560, and classId (566) is below catchId (567). From constId
     * 2131820571 to synchronizedId 597, the run is consecutive, and resA 2131820598 follows
     * directly.
     */
    public static final class ColorResourceIds{
        /**
         * idA 2131820667 = resZ 666 + 1, but idC to idP fill 623 to 636, starting at resU 622 + 1.
         * So those fourteen letters sit below resV to resZ (662 to 666), and idA and idB sit above
         * all of them.
         */
        public static final int idA = 2131820667;
        public static final int idA0 = 2131820742;
        public static final int idA1 = 2131820856;
        public static final int idA2 = 2131820970;
        public static final int idA3 = 2131821082;
        /**
         * idA4 to idY4 take 2131821314 to 338, one per letter for 25 letters, starting at resZ4
         * 313 + 1. There is no idZ4, so idY4 is the highest value in this class.
         */
        public static final int idA4 = 2131821314;
        public static final int idB = 2131820668;
        public static final int idB0 = 2131820743;
        public static final int idB1 = 2131820857;
        public static final int idB2 = 2131820971;
        public static final int idB3 = 2131821083;
        public static final int idB4 = 2131821315;
        /**
         * idC 2131820623 is lower than idA 2131820667, and idF (629) is above idG (626). Letter
         * order does not give numeric order in this class.
         */
        public static final int idC = 2131820623;
        public static final int idC0 = 2131820744;
        public static final int idC1 = 2131820858;
        public static final int idC2 = 2131820972;
        /**
         * idA3 and idB3 (2131821082, 083) follow resX3 081 directly, and then idC3 jumps to 264.
         * From idC3 to idZ3 the 24 letters fill 264 to 287 with no gap, though idO3 281 and idP3
         * 282 sit above idQ3 to idU3 (276 to 280).
         */
        public static final int idC3 = 2131821264;
        public static final int idC4 = 2131821316;
        public static final int idD = 2131820624;
        public static final int idD0 = 2131820745;
        public static final int idD1 = 2131820859;
        public static final int idD2 = 2131820973;
        public static final int idD3 = 2131821265;
        public static final int idD4 = 2131821317;
        public static final int idE = 2131820625;
        public static final int idE0 = 2131820746;
        public static final int idE1 = 2131820860;
        public static final int idE2 = 2131820974;
        public static final int idE3 = 2131821266;
        public static final int idE4 = 2131821318;
        public static final int idF = 2131820629;
        public static final int idF0 = 2131820749;
        public static final int idF1 = 2131820861;
        public static final int idF2 = 2131820975;
        public static final int idF3 = 2131821267;
        public static final int idF4 = 2131821319;
        public static final int idG = 2131820626;
        public static final int idG0 = 2131820750;
        public static final int idG1 = 2131820862;
        public static final int idG2 = 2131820976;
        public static final int idG3 = 2131821268;
        public static final int idG4 = 2131821320;
        public static final int idH = 2131820627;
        public static final int idH0 = 2131820751;
        public static final int idH1 = 2131820863;
        public static final int idH2 = 2131820977;
        public static final int idH3 = 2131821269;
        public static final int idH4 = 2131821321;
        public static final int idI = 2131820628;
        public static final int idI0 = 2131820752;
        public static final int idI1 = 2131820864;
        public static final int idI2 = 2131820978;
        public static final int idI3 = 2131821270;
        public static final int idI4 = 2131821322;
        public static final int idJ = 2131820630;
        public static final int idJ0 = 2131820753;
        public static final int idJ1 = 2131820865;
        public static final int idJ2 = 2131820979;
        public static final int idJ3 = 2131821271;
        public static final int idJ4 = 2131821323;
        public static final int idK = 2131820631;
        public static final int idK0 = 2131820754;
        public static final int idK1 = 2131820866;
        public static final int idK2 = 2131820980;
        public static final int idK3 = 2131821272;
        public static final int idK4 = 2131821324;
        public static final int idL = 2131820632;
        public static final int idL0 = 2131820755;
        /**
         * idL1 2131820872 is above idM1 2131820867, so the 1-suffixed series is not in letter
         * order either.
         */
        public static final int idL1 = 2131820872;
        public static final int idL2 = 2131820981;
        public static final int idL3 = 2131821273;
        public static final int idL4 = 2131821325;
        public static final int idM = 2131820636;
        public static final int idM0 = 2131820756;
        public static final int idM1 = 2131820867;
        public static final int idM2 = 2131820982;
        public static final int idM3 = 2131821274;
        public static final int idM4 = 2131821326;
        /**
         * idN 2131820633, idO 634 and idP 635 climb by one, but idM 636 sits above all three. idQ
         * 706 sits above idR to idU (698 to 701), and idV to idY take 709 to 712.
         */
        public static final int idN = 2131820633;
        public static final int idN0 = 2131820757;
        public static final int idN1 = 2131820868;
        public static final int idN2 = 2131820983;
        public static final int idN3 = 2131821275;
        public static final int idN4 = 2131821327;
        public static final int idO = 2131820634;
        public static final int idO0 = 2131820758;
        public static final int idO1 = 2131820869;
        public static final int idO2 = 2131820984;
        public static final int idO3 = 2131821281;
        public static final int idO4 = 2131821328;
        public static final int idP = 2131820635;
        public static final int idP0 = 2131820759;
        public static final int idP1 = 2131820870;
        public static final int idP2 = 2131820985;
        public static final int idP3 = 2131821282;
        public static final int idP4 = 2131821329;
        public static final int idQ = 2131820706;
        public static final int idQ0 = 2131820760;
        public static final int idQ1 = 2131820871;
        public static final int idQ2 = 2131820986;
        public static final int idQ3 = 2131821276;
        public static final int idQ4 = 2131821330;
        public static final int idR = 2131820698;
        public static final int idR0 = 2131820761;
        public static final int idR1 = 2131820873;
        public static final int idR2 = 2131820988;
        public static final int idR3 = 2131821277;
        public static final int idR4 = 2131821331;
        public static final int idS = 2131820699;
        public static final int idS0 = 2131820762;
        public static final int idS1 = 2131820874;
        public static final int idS2 = 2131820991;
        public static final int idS3 = 2131821278;
        public static final int idS4 = 2131821332;
        public static final int idT = 2131820700;
        public static final int idT0 = 2131820763;
        /**
         * idT1 2131820937 jumps 63 above idS1 874. idT1 to idZ1 take 937 to 943, and resA2 944
         * follows. resA2 to resZ2 then run 944 to 969 and idA2 to idQ2 970 to 986, an unbroken
         * stretch of 50 values.
         */
        public static final int idT1 = 2131820937;
        public static final int idT2 = 2131820993;
        public static final int idT3 = 2131821279;
        public static final int idT4 = 2131821333;
        public static final int idU = 2131820701;
        public static final int idU0 = 2131820764;
        public static final int idU1 = 2131820938;
        /**
         * idU2 2131821059 jumps 66 above idT2 993, and the values above idQ2 986 are not filled in
         * order either: idR2 is 988 and idS2 991. idU2 to idW2 (059 to 061) are followed directly
         * by resG3 062.
         */
        public static final int idU2 = 2131821059;
        public static final int idU3 = 2131821280;
        public static final int idU4 = 2131821334;
        public static final int idV = 2131820709;
        public static final int idV0 = 2131820765;
        public static final int idV1 = 2131820939;
        public static final int idV2 = 2131821060;
        public static final int idV3 = 2131821283;
        public static final int idV4 = 2131821335;
        public static final int idW = 2131820710;
        public static final int idW0 = 2131820766;
        public static final int idW1 = 2131820940;
        public static final int idW2 = 2131821061;
        public static final int idW3 = 2131821284;
        public static final int idW4 = 2131821336;
        public static final int idX = 2131820711;
        public static final int idX0 = 2131820767;
        public static final int idX1 = 2131820941;
        /**
         * idX2 to idZ2 take 2131821164 to 166, and resA3 to resF3 continue at 167 to 172. So resA3
         * to resF3 sit above resG3 to resX3, which begin at 062, right after idW2.
         */
        public static final int idX2 = 2131821164;
        public static final int idX3 = 2131821285;
        public static final int idX4 = 2131821337;
        public static final int idY = 2131820712;
        public static final int idY0 = 2131820768;
        public static final int idY1 = 2131820942;
        public static final int idY2 = 2131821165;
        public static final int idY3 = 2131821286;
        public static final int idY4 = 2131821338;
        public static final int idZ = 2131820717;
        public static final int idZ0 = 2131820769;
        public static final int idZ1 = 2131820943;
        public static final int idZ2 = 2131821166;
        public static final int idZ3 = 2131821287;


        /**
         * resA to resR take 2131820598 to 615, one per letter. resS to resU take 620 to 622, and
         * resV to resZ take 662 to 666.
         */
        public static final int resA = 2131820598;
        /**
         * resA0 718 = idZ 717 + 1. The 0-suffixed res ids climb by one from 718 to 741, except
         * that resE0 is 726, after resI0 725, while resF0 to resI0 take 722 to 725.
         */
        public static final int resA0 = 2131820718;
        /**
         * resA1 770 = idZ0 769 + 1, and resA1 to resR1 run 770 to 787, one per letter. resS1 then
         * jumps to 844, and after resT1 845 a second gap leads to resU1 850.
         */
        public static final int resA1 = 2131820770;
        public static final int resA2 = 2131820944;
        public static final int resA3 = 2131821167;
        /**
         * resA4 to resZ4 run 2131821288 to 313, one per letter, starting at idZ3 287 + 1. As with
         * resA2 to resZ2, all 26 letters here are consecutive and in letter order.
         */
        public static final int resA4 = 2131821288;
        public static final int abstractId = 2131820588;
        public static final int resB = 2131820599;
        public static final int resB0 = 2131820719;
        public static final int resB1 = 2131820771;
        public static final int resB2 = 2131820945;
        public static final int resB3 = 2131821168;
        public static final int resB4 = 2131821289;
        public static final int breakId = 2131820564;
        public static final int resC = 2131820600;
        public static final int resC0 = 2131820720;
        public static final int resC1 = 2131820772;
        public static final int resC2 = 2131820946;
        public static final int resC3 = 2131821169;
        public static final int resC4 = 2131821290;
        /**
         * caseId 2131820560 to breakId 564 are consecutive: case, else, goto, this, break. 565 and
         * 568 to 570 hold no keyword, so from caseId to constId the offsets cannot be found by
         * counting keywords.
         */
        public static final int caseId = 2131820560;
        public static final int catchId = 2131820567;
        public static final int classId = 2131820566;
        public static final int constId = 2131820571;
        public static final int continueId = 2131820589;
        public static final int resD = 2131820601;
        public static final int resD0 = 2131820721;
        public static final int resD1 = 2131820773;
        public static final int resD2 = 2131820947;
        public static final int resD3 = 2131821170;
        public static final int resD4 = 2131821291;

        public static final int defaultId = 2131820583;
        /**
         * doId 548 and ifId 549 are adjacent, and then forId, newId and tryId take 551 to 553. So
         * tryId is 5 above doId here against 4 in LayoutIds, and an offset copied from another
         * class lands on the wrong keyword.
         */
        public static final int doId = 2131820548;
        public static final int resE = 2131820602;
        public static final int resE0 = 2131820726;
        public static final int resE1 = 2131820774;
        public static final int resE2 = 2131820948;
        public static final int resE3 = 2131821171;
        public static final int resE4 = 2131821292;
        public static final int elseId = 2131820561;
        public static final int extendsId = 2131820584;
        public static final int resF = 2131820603;
        public static final int resF0 = 2131820722;
        public static final int resF1 = 2131820775;
        public static final int resF2 = 2131820949;
        public static final int resF3 = 2131821172;
        public static final int resF4 = 2131821293;
        public static final int finalId = 2131820572;
        public static final int finallyId = 2131820585;
        public static final int forId = 2131820551;
        public static final int resG = 2131820604;
        public static final int resG0 = 2131820723;
        public static final int resG1 = 2131820776;
        public static final int resG2 = 2131820950;
        /**
         * resG3 2131821062 = idW2 061 + 1, so resG3 to resX3 (062 to 081) sit below resA3 to resF3
         * (167 to 172). Within them the order slips: resL3 069 comes after resN3 068, resQ3 074
         * after resS3 073, and resX3 081 after resZ3 080.
         */
        public static final int resG3 = 2131821062;
        public static final int resG4 = 2131821294;
        public static final int gotoId = 2131820562;
        public static final int resH = 2131820605;
        public static final int resH0 = 2131820724;
        public static final int resH1 = 2131820777;
        public static final int resH2 = 2131820951;
        public static final int resH3 = 2131821063;
        public static final int resH4 = 2131821295;
        public static final int resI = 2131820606;
        public static final int resI0 = 2131820725;
        public static final int resI1 = 2131820778;
        public static final int resI2 = 2131820952;
        public static final int resI3 = 2131821064;
        public static final int resI4 = 2131821296;
        public static final int ifId = 2131820549;
        public static final int implementsId = 2131820595;
        public static final int importId = 2131820576;
        public static final int instanceofId = 2131820596;
        public static final int interfaceId = 2131820592;
        public static final int resJ = 2131820607;
        public static final int resJ0 = 2131820727;
        public static final int resJ1 = 2131820779;
        public static final int resJ2 = 2131820953;
        public static final int resJ3 = 2131821065;
        public static final int resJ4 = 2131821297;
        public static final int resK = 2131820608;
        public static final int resK0 = 2131820728;
        public static final int resK1 = 2131820780;
        public static final int resK2 = 2131820954;
        public static final int resK3 = 2131821066;
        public static final int resK4 = 2131821298;

        public static final int resL = 2131820609;
        public static final int resL0 = 2131820729;
        public static final int resL1 = 2131820781;
        public static final int resL2 = 2131820955;
        public static final int resL3 = 2131821069;
        public static final int resL4 = 2131821299;

        public static final int resM = 2131820610;
        public static final int resM0 = 2131820730;
        public static final int resM1 = 2131820782;
        public static final int resM2 = 2131820956;
        public static final int resM3 = 2131821067;
        public static final int resM4 = 2131821300;

        public static final int resN = 2131820611;
        public static final int resN0 = 2131820731;
        public static final int resN1 = 2131820783;
        public static final int resN2 = 2131820957;
        public static final int resN3 = 2131821068;
        public static final int resN4 = 2131821301;
        public static final int nativeId = 2131820577;
        public static final int newId = 2131820552;
        public static final int resO = 2131820612;
        public static final int resO0 = 2131820732;
        public static final int resO1 = 2131820784;
        public static final int resO2 = 2131820958;
        public static final int resO3 = 2131821070;
        public static final int resO4 = 2131821302;

        public static final int resP = 2131820613;
        public static final int resP0 = 2131820733;
        public static final int resP1 = 2131820785;
        public static final int resP2 = 2131820959;
        public static final int resP3 = 2131821071;
        public static final int resP4 = 2131821303;

        public static final int packageId = 2131820586;
        public static final int privateId = 2131820587;
        public static final int protectedId = 2131820593;
        public static final int publicId = 2131820578;
        public static final int resQ = 2131820614;
        public static final int resQ0 = 2131820734;
        public static final int resQ1 = 2131820786;
        public static final int resQ2 = 2131820960;
        public static final int resQ3 = 2131821074;
        public static final int resQ4 = 2131821304;

        public static final int resR = 2131820615;
        public static final int resR0 = 2131820735;
        public static final int resR1 = 2131820787;
        public static final int resR2 = 2131820961;
        public static final int resR3 = 2131821072;
        public static final int resR4 = 2131821305;
        public static final int returnId = 2131820579;
        public static final int resS = 2131820620;
        public static final int resS0 = 2131820736;
        public static final int resS1 = 2131820844;
        public static final int resS2 = 2131820962;
        public static final int resS3 = 2131821073;
        public static final int resS4 = 2131821306;
        public static final int staticId = 2131820580;
        public static final int strictfpId = 2131820590;
        public static final int superId = 2131820573;
        public static final int switchId = 2131820581;
        public static final int synchronizedId = 2131820597;

        public static final int resT = 2131820621;
        public static final int resT0 = 2131820737;
        public static final int resT1 = 2131820845;
        public static final int resT2 = 2131820963;
        public static final int resT3 = 2131821075;
        public static final int resT4 = 2131821307;
        public static final int thisId = 2131820563;
        public static final int throwId = 2131820574;
        public static final int throwsId = 2131820582;
        public static final int transientId = 2131820594;
        public static final int tryId = 2131820553;
        public static final int resU = 2131820622;
        public static final int resU0 = 2131820738;
        public static final int resU1 = 2131820850;
        public static final int resU2 = 2131820964;
        public static final int resU3 = 2131821076;
        public static final int resU4 = 2131821308;

        public static final int resV = 2131820662;
        public static final int resV0 = 2131820739;
        public static final int resV1 = 2131820851;
        public static final int resV2 = 2131820965;
        public static final int resV3 = 2131821077;
        public static final int resV4 = 2131821309;
        public static final int volatileId = 2131820591;
        public static final int resW = 2131820663;
        public static final int resW0 = 2131820740;
        public static final int resW1 = 2131820852;
        public static final int resW2 = 2131820966;
        public static final int resW3 = 2131821078;
        public static final int resW4 = 2131821310;
        public static final int whileId = 2131820575;
        public static final int resX = 2131820664;
        public static final int resX0 = 2131820741;
        public static final int resX1 = 2131820853;
        public static final int resX2 = 2131820967;
        public static final int resX3 = 2131821081;
        public static final int resX4 = 2131821311;

        public static final int resY = 2131820665;
        /**
         * resY0 2131820747 and resZ0 748 fall inside the 0-suffixed id run, between idE0 746 and
         * idF0 749, while idA0 742 = resX0 741 + 1. So the two 0-suffixed series interleave here.
         */
        public static final int resY0 = 2131820747;
        public static final int resY1 = 2131820854;
        public static final int resY2 = 2131820968;
        public static final int resY3 = 2131821079;
        public static final int resY4 = 2131821312;

        public static final int resZ = 2131820666;
        public static final int resZ0 = 2131820748;
        public static final int resZ1 = 2131820855;
        public static final int resZ2 = 2131820969;
        public static final int resZ3 = 2131821080;
        public static final int resZ4 = 2131821313;

    }
    /**
     * This class mixes two kinds of field: small ints from 0 to 126 and int arrays of much larger
     * values. Many ints share a value, such as idA3 and idA4 (both 4) or idA0 and resD0 (both 6).
     * So a number alone does not identify its constant, and two constants with the same value
     * cannot both label cases of one switch. Java allows one field per name in a class, so where a
     * name is taken by an array (doId, resD, resT0, idE and others) no int of that name exists
     * here.
     */
    public static final class StyleableArrayIds{
        /**
         * The ints and arrays follow one pattern in name order: the keywords from do to
         * synchronized, then resA to resZ and idA to idZ, then the same with suffix 0, then 1, and
         * so on up to 7. Each array is followed by ints counting from 0 up to its length − 1,
         * until the next array. For example, resZ has four entries, and idA to idD are 0 to 3, so
         * resZ[idD] = resZ[3] = 16843851.
         */
        public static final int idA = 0;
        /**
         * idA0 to idZ0 take 6 to 31 in letter order. resA0 to resS0 take 3 to 21, and resU0
         * restarts at 0. The two runs overlap in value, so for example resD0 and idA0 are both 6.
         */
        public static final int idA0 = 6;
        /**
         * resA1 to resZ1 take 32 to 57, and idA1 to idZ1 continue at 58 to 83, one step per
         * letter, so resZ1 + 1 = idA1. The 2-suffixed fields carry the run on: resA2 to resZ2 take
         * 84 to 109, and idA2 to idQ2 take 110 to 126. From idS2 on, the 2-suffixed ints restart
         * at 0.
         */
        public static final int idA1 = 58;
        /**
         * idA2 110 belongs to the run that begins at resU0 0 after the array resT0, so resT0[idA2]
         * = resT0[110] = 2130904088, which is LayoutIds.idQ2. Every int from resU0 to idQ2 is a
         * valid position in resT0, and none in that run exceeds 126.
         */
        public static final int idA2 = 110;
        /**
         * idA3 4 to idF3 9 close the run that starts at resW3 0 after resV3. The ten entries of
         * resV3 give positions 0 to 9, so resV3[idF3] = resV3[9] = 2130904175. resW3 to resZ3 are
         * 0 to 3 of that same run.
         */
        public static final int idA3 = 4;
        /**
         * idA4 and idA3 are both 4 yet count into different arrays. idA4 closes the run after
         * resV4, whose six entries are numbered resW4 0, resX4 1, resY4 2, resZ4 3, idA4 4 and
         * idB4 5. So resV4[idA4] = 16843231, while resV3[idA3] = 16844144.
         */
        public static final int idA4 = 4;
        /**
         * idA5 6 to idK5 16 finish the run after resT5, which has 17 entries and begins at resU5
         * 0. resT5[idK5] = resT5[16] = 2130904189, its last entry.
         */
        public static final int idA5 = 6;
        /**
         * idA6 10 to idF6 15 end the run after resP6, which has 16 entries and starts at resQ6 0.
         * resP6[idF6] = resP6[15] = 2130904100.
         */
        public static final int idA6 = 10;
        public static final int idB = 1;
        public static final int idB0 = 7;
        public static final int idB1 = 59;
        public static final int idB2 = 111;
        public static final int idB3 = 5;
        public static final int idB4 = 5;
        public static final int idB5 = 7;
        public static final int idB6 = 11;
        public static final int idC = 2;
        public static final int idC0 = 8;
        public static final int idC1 = 60;
        public static final int idC2 = 112;
        public static final int idC3 = 6;

        public static final int idC5 = 8;
        public static final int idC6 = 12;
        public static final int idD = 3;
        public static final int idD0 = 9;
        public static final int idD1 = 61;
        public static final int idD2 = 113;
        public static final int idD3 = 7;
        /**
         * No int idC4 exists, because that name is an array. The ints after it, idD4 0 to idZ4 22,
         * number 23, one for each entry of idC4, so idC4[idZ4] = idC4[22] = 2130904152.
         */
        public static final int idD4 = 0;
        public static final int idD5 = 9;
        public static final int idD6 = 13;

        /**
         * idE is an array of four entries, so this letter has no plain int. idF 0 to idI 3 follow
         * it, one per entry, and idE[idI] = idE[3] = 2130904130.
         */
        public static final int idE0 = 10;
        public static final int idE1 = 62;
        public static final int idE2 = 114;
        public static final int idE3 = 8;
        public static final int idE4 = 1;
        public static final int idE5 = 10;
        public static final int idE6 = 14;
        public static final int idF = 0;
        public static final int idF0 = 11;
        public static final int idF1 = 63;
        public static final int idF2 = 115;
        public static final int idF3 = 9;
        public static final int idF4 = 2;
        public static final int idF5 = 11;
        public static final int idF6 = 15;
        public static final int idG = 1;
        public static final int idG0 = 12;
        public static final int idG1 = 64;
        public static final int idG2 = 116;
        public static final int idG4 = 3;
        public static final int idG5 = 12;
        public static final int idH = 2;
        public static final int idH0 = 13;
        public static final int idH1 = 65;
        public static final int idH2 = 117;
        /**
         * idH3 0 to idJ3 2 follow the array idG3 and match its three entries, so idG3[idJ3] =
         * idG3[2] = 16842961.
         */
        public static final int idH3 = 0;
        public static final int idH4 = 4;
        public static final int idH5 = 13;
        /**
         * idH6 0 begins the thirty positions of idG6, which run on through idZ6 18 and then resA7
         * 19 to resK7 29. idG6[resK7] = idG6[29] = 2130904143, its last entry.
         */
        public static final int idH6 = 0;
        public static final int idI = 3;
        public static final int idI0 = 14;
        public static final int idI1 = 66;
        public static final int idI2 = 118;
        public static final int idI3 = 1;
        public static final int idI4 = 5;
        public static final int idI5 = 14;
        public static final int idI6 = 1;

        public static final int idJ0 = 15;
        public static final int idJ1 = 67;
        public static final int idJ2 = 119;
        public static final int idJ3 = 2;
        public static final int idJ4 = 6;
        public static final int idJ5 = 15;
        public static final int idJ6 = 2;
        /**
         * idK 0 to idN 3 follow the array idJ and cover its four entries, so idJ[idN] = idJ[3] =
         * 2130904126.
         */
        public static final int idK = 0;
        public static final int idK0 = 16;
        public static final int idK1 = 68;
        public static final int idK2 = 120;
        public static final int idK4 = 7;
        public static final int idK5 = 16;
        public static final int idK6 = 3;
        public static final int idL = 1;
        public static final int idL0 = 17;
        public static final int idL1 = 69;
        public static final int idL2 = 121;
        public static final int idL3 = 0;
        public static final int idL4 = 8;
        public static final int idL6 = 4;
        public static final int idM = 2;
        public static final int idM0 = 18;
        public static final int idM1 = 70;
        public static final int idM2 = 122;
        public static final int idM3 = 1;
        public static final int idM4 = 9;
        /**
         * idM5 0 to idQ5 4 follow idL5 and cover its five entries. In the same way, idS5 0 to idX5
         * 5 cover the six of idR5, and idZ5 0 covers the single entry of idY5.
         */
        public static final int idM5 = 0;
        public static final int idM6 = 5;
        public static final int idN = 3;
        public static final int idN0 = 19;
        public static final int idN1 = 71;
        public static final int idN2 = 123;
        public static final int idN4 = 10;
        public static final int idN5 = 1;
        public static final int idN6 = 6;
        public static final int idO0 = 20;
        public static final int idO1 = 72;
        public static final int idO2 = 124;
        /**
         * idO3 0 to idZ3 11 are the twelve ints after idN3, which has twelve entries, so
         * idN3[idZ3] = idN3[11] = 16844051.
         */
        public static final int idO3 = 0;
        public static final int idO4 = 11;
        public static final int idO5 = 2;
        public static final int idO6 = 7;
        /**
         * idO is an array of seven entries, so no plain int idO exists. idP 0 to idV 6 follow and
         * match them, and idO[idV] = idO[6] = 16843667.
         */
        public static final int idP = 0;
        public static final int idP0 = 21;
        public static final int idP1 = 73;
        public static final int idP2 = 125;
        public static final int idP3 = 1;
        public static final int idP4 = 12;
        public static final int idP5 = 3;
        public static final int idP6 = 8;
        public static final int idQ = 1;
        public static final int idQ0 = 22;
        public static final int idQ1 = 74;
        public static final int idQ2 = 126;
        public static final int idQ3 = 2;
        public static final int idQ4 = 13;
        public static final int idQ5 = 4;
        public static final int idQ6 = 9;
        public static final int idR = 2;
        public static final int idR0 = 23;
        public static final int idR1 = 75;

        public static final int idR3 = 3;
        public static final int idR4 = 14;
        public static final int idR6 = 10;
        public static final int idS = 3;
        public static final int idS0 = 24;
        public static final int idS1 = 76;
        /**
         * idR2 has a single entry, matched by idS2 0 alone, and idT2 has five, matched by idU2 0
         * to idY2 4. So idS2 and idU2 are both 0 but are positions in different arrays.
         */
        public static final int idS2 = 0;
        public static final int idS3 = 4;
        public static final int idS4 = 15;
        public static final int idS5 = 0;
        public static final int idS6 = 11;
        public static final int idT = 4;
        public static final int idT0 = 25;
        public static final int idT1 = 77;

        public static final int idT3 = 5;
        public static final int idT4 = 16;
        public static final int idT5 = 1;
        public static final int idT6 = 12;
        public static final int idU = 5;
        public static final int idU0 = 26;
        public static final int idU1 = 78;
        public static final int idU2 = 0;
        public static final int idU3 = 6;
        public static final int idU4 = 17;
        public static final int idU5 = 2;
        public static final int idU6 = 13;
        public static final int idV = 6;
        public static final int idV0 = 27;
        public static final int idV1 = 79;

        public static final int idV2 = 1;
        public static final int idV3 = 7;
        public static final int idV4 = 18;

        public static final int idV5 = 3;
        public static final int idV6 = 14;
        public static final int idW0 = 28;
        public static final int idW1 = 80;
        public static final int idW2 = 2;
        public static final int idW3 = 8;
        public static final int idW4 = 19;
        public static final int idW5 = 4;
        public static final int idW6 = 15;
        /**
         * idW has 22 entries, matched by idX 0, idY 1, idZ 2 and resA0 3 to resS0 21, so
         * idW[resS0] = idW[21] = 2130904100.
         */
        public static final int idX = 0;
        public static final int idX0 = 29;
        public static final int idX1 = 81;
        public static final int idX2 = 3;
        public static final int idX3 = 9;
        public static final int idX4 = 20;
        public static final int idX5 = 5;
        public static final int idX6 = 16;
        public static final int idY = 1;
        public static final int idY0 = 30;
        public static final int idY1 = 82;
        public static final int idY2 = 4;
        public static final int idY3 = 10;
        public static final int idY4 = 21;
        public static final int idY6 = 17;
        public static final int idZ = 2;
        public static final int idZ0 = 31;
        public static final int idZ1 = 83;

        public static final int idZ3 = 11;
        public static final int idZ4 = 22;
        public static final int idZ5 = 0;
        public static final int idZ6 = 18;

        /**
         * The single-letter res ints restart at 0 several times: at resE, resH, resQ and resX.
         * Within each stretch they climb by one per letter, so resH 0, resI 1 and resJ 2 are a
         * run, while resA 3 and resK 3 only share a value.
         */
        public static final int resA = 3;
        public static final int resA0 = 3;
        public static final int resA1 = 32;

        public static final int resA2 = 84;
        /**
         * resA3 0 to resD3 3 follow the array idZ2 and match its four entries. resE3 has eight,
         * matched by resF3 0 to resM3 7, and the seven of resN3 are matched by resO3 0 to resU3 6.
         */
        public static final int resA3 = 0;

        /**
         * resA7 19 to resK7 29 continue the count after idG6 across the change of suffix from 6 to
         * 7. So these eleven ints are positions in idG6, not in resL7, which has its own run from
         * resM7.
         */
        public static final int resA7 = 19;

        /**
         * From ifId to abstractId, the ints 0 to 28 follow the order of the keyword ids in
         * LayoutIds. Subtracting LayoutIds.ifId (2130903043) gives the value here. For example,
         * LayoutIds.tryId 2130903046 − 2130903043 = 3, which is tryId. Likewise
         * LayoutIds.abstractId 2130903071 − 2130903043 = 28, which is this field.
         */
        public static final int abstractId = 28;
        public static final int resB = 4;

        public static final int resB0 = 4;
        public static final int resB1 = 33;

        public static final int resB2 = 85;
        public static final int resB3 = 1;
        public static final int resB4 = 0;
        /**
         * resB5 0 to resJ5 8 follow resA5 and match its nine entries, so resA5[resJ5] = resA5[8] =
         * 2130903994.
         */
        public static final int resB5 = 0;
        /**
         * resB6 0 to resO6 13 follow resA6 and match its 14 entries, so resA6[resO6] = resA6[13] =
         * 2130904165.
         */
        public static final int resB6 = 0;
        public static final int resB7 = 20;

        /**
         * breakId 8 is a position in the array doId, whose 29 entries are numbered ifId 0 to
         * abstractId 28, so doId[breakId] = doId[8] = 2130903339. Separately, resT0[breakId + 3] =
         * resT0[11] = 2130903051 = LayoutIds.breakId. That +3 holds from ifId to constId. resT0
         * lacks finalId, so from superId to abstractId the step is +2, for example resT0[superId +
         * 2] = resT0[15] = 2130903056.
         */
        public static final int breakId = 8;
        public static final int resC = 5;

        public static final int resC0 = 5;
        public static final int resC1 = 34;

        public static final int resC2 = 86;
        public static final int resC3 = 2;
        public static final int resC4 = 1;
        public static final int resC5 = 1;
        public static final int resC6 = 1;
        public static final int resC7 = 21;

        public static final int caseId = 4;
        public static final int catchId = 9;
        public static final int classId = 10;
        public static final int constId = 11;
        public static final int resD0 = 6;
        public static final int resD1 = 35;

        public static final int resD2 = 87;
        public static final int resD3 = 3;
        public static final int resD5 = 2;
        public static final int resD6 = 2;
        public static final int resD7 = 22;

        /**
         * defaultId 23 = LayoutIds.defaultId − LayoutIds.ifId (2130903066 − 2130903043), and
         * resT0[23 + 2] = resT0[25] = 2130903066 returns it.
         */
        public static final int defaultId = 23;
        public static final int resE = 0;
        public static final int resE0 = 7;
        public static final int resE1 = 36;

        public static final int resE2 = 88;

        /**
         * resE4 0 to resM4 8 follow the array resD4 and match its nine entries, so resD4[resM4] =
         * resD4[8] = 2130903949.
         */
        public static final int resE4 = 0;
        public static final int resE5 = 3;
        public static final int resE6 = 3;

        public static final int resE7 = 23;

        public static final int elseId = 5;

        public static final int extendsId = 24;

        public static final int resF = 1;
        public static final int resF0 = 8;
        public static final int resF1 = 37;

        public static final int resF2 = 89;
        public static final int resF3 = 0;
        public static final int resF4 = 1;
        public static final int resF5 = 4;
        public static final int resF6 = 4;

        public static final int resF7 = 24;

        public static final int finalId = 12;

        public static final int finallyId = 25;

        public static final int forId = 1;

        public static final int resG0 = 9;
        public static final int resG1 = 38;
        public static final int resG2 = 90;
        public static final int resG3 = 1;
        public static final int resG4 = 2;
        public static final int resG5 = 5;
        public static final int resG6 = 5;

        public static final int resG7 = 25;

        public static final int gotoId = 6;
        public static final int resH = 0;
        public static final int resH0 = 10;
        public static final int resH1 = 39;
        public static final int resH2 = 91;
        public static final int resH3 = 2;
        public static final int resH4 = 3;
        public static final int resH5 = 6;
        public static final int resH6 = 6;

        public static final int resH7 = 26;

        public static final int resI = 1;
        public static final int resI0 = 11;
        public static final int resI1 = 40;
        public static final int resI2 = 92;
        public static final int resI3 = 3;
        public static final int resI4 = 4;
        public static final int resI5 = 7;
        public static final int resI6 = 7;

        public static final int resI7 = 27;
        public static final int ifId = 0;
        /**
         * This breaks the subtraction rule: LayoutIds.implementsId 2130903082 − 2130903043 would
         * give 39, but this is 0. instanceofId (1), interfaceId (0), strictfpId (0) and
         * synchronizedId (2) break it the same way, so none of these five can be derived from
         * LayoutIds.
         */
        public static final int implementsId = 0;

        public static final int importId = 16;
        /**
         * implementsId 0, instanceofId 1 and synchronizedId 2, then resA 3, resB 4 and resC 5, are
         * the six positions of the array transientId, so transientId[resC] = transientId[5] =
         * 2130904144.
         */
        public static final int instanceofId = 1;
        /**
         * interfaceId 0 is the only int after volatileId, a one-entry array, just as strictfpId 0
         * is the only int after continueId. protectedId has length 0 and is followed directly by
         * transientId, so no int follows it.
         */
        public static final int interfaceId = 0;

        public static final int resJ = 2;
        public static final int resJ0 = 12;
        public static final int resJ1 = 41;
        public static final int resJ2 = 93;
        public static final int resJ3 = 4;
        public static final int resJ4 = 5;
        public static final int resJ5 = 8;
        public static final int resJ6 = 8;

        public static final int resJ7 = 28;

        public static final int resK = 3;
        public static final int resK0 = 13;
        public static final int resK1 = 42;
        public static final int resK2 = 94;
        public static final int resK3 = 5;
        public static final int resK4 = 6;

        public static final int resK6 = 9;

        public static final int resK7 = 29;

        public static final int resL = 4;
        public static final int resL0 = 14;
        public static final int resL1 = 43;
        public static final int resL2 = 95;
        public static final int resL3 = 6;
        public static final int resL4 = 7;
        /**
         * resL5 0 to resN5 2 follow resK5 and match its three entries. resP5 0 matches the single
         * entry of resO5, and resR5 0 and resS5 1 match the two entries of resQ5.
         */
        public static final int resL5 = 0;
        public static final int resL6 = 10;

        public static final int resM = 5;
        public static final int resM0 = 15;
        public static final int resM1 = 44;
        public static final int resM2 = 96;
        public static final int resM3 = 7;
        public static final int resM4 = 8;
        public static final int resM5 = 1;
        public static final int resM6 = 11;
        /**
         * resM7 0 to resQ7 4 follow resL7 and match its five entries. resS7 0 to resU7 2 match the
         * three entries of resR7, and resW7 0 to resY7 2 match the three of resV7; no resZ7
         * exists.
         */
        public static final int resM7 = 0;

        public static final int resN = 6;
        public static final int resN0 = 16;

        public static final int resN1 = 45;
        public static final int resN2 = 97;

        public static final int resN5 = 2;
        public static final int resN6 = 12;
        public static final int resN7 = 1;

        public static final int nativeId = 17;

        public static final int newId = 2;

        public static final int resO = 7;
        public static final int resO0 = 17;
        public static final int resO1 = 46;
        public static final int resO2 = 98;
        public static final int resO3 = 0;
        public static final int resO4 = 0;

        public static final int resO6 = 13;

        public static final int resO7 = 2;

        public static final int resP0 = 18;
        public static final int resP1 = 47;
        public static final int resP2 = 99;
        public static final int resP3 = 1;
        public static final int resP4 = 1;
        public static final int resP5 = 0;

        public static final int resP7 = 3;

        public static final int packageId = 26;
        public static final int privateId = 27;

        public static final int publicId = 18;

        /**
         * resQ 0 to resV 5 follow the array resP and match its six entries, and resX 0 and resY 1
         * match the two entries of resW. resH 0 to resO 7 likewise match the eight entries of
         * resG.
         */
        public static final int resQ = 0;
        public static final int resQ0 = 19;

        public static final int resQ1 = 48;
        public static final int resQ2 = 100;
        public static final int resQ3 = 2;
        public static final int resQ4 = 2;

        public static final int resQ6 = 0;
        public static final int resQ7 = 4;

        public static final int resR = 1;
        public static final int resR0 = 20;
        public static final int resR1 = 49;
        public static final int resR2 = 101;
        public static final int resR3 = 3;
        public static final int resR4 = 3;
        public static final int resR5 = 0;
        public static final int resR6 = 1;

        public static final int returnId = 19;

        public static final int resS = 2;
        public static final int resS0 = 21;

        public static final int resS1 = 50;

        public static final int resS2 = 102;
        public static final int resS3 = 4;

        public static final int resS5 = 1;
        public static final int resS6 = 2;
        public static final int resS7 = 0;

        public static final int staticId = 20;

        public static final int strictfpId = 0;
        public static final int superId = 13;

        public static final int switchId = 21;

        public static final int synchronizedId = 2;
        public static final int resT = 3;

        public static final int resT1 = 51;

        public static final int resT2 = 103;
        public static final int resT3 = 5;
        public static final int resT4 = 0;

        public static final int resT6 = 3;

        public static final int resT7 = 1;

        public static final int thisId = 7;
        public static final int throwId = 14;

        public static final int throwsId = 22;

        public static final int tryId = 3;
        public static final int resU = 4;

        /**
         * resU0 0 is the first position of resT0. The run it starts goes on unbroken through
         * resZ0, idA0 to idZ0, the 1-suffixed ints and resA2 to idQ2, giving 127 ints for 127
         * entries. No int resT0 exists, because that name is the array.
         */
        public static final int resU0 = 0;
        public static final int resU1 = 52;

        public static final int resU2 = 104;
        public static final int resU3 = 6;
        public static final int resU4 = 1;
        public static final int resU5 = 0;
        public static final int resU6 = 4;
        public static final int resU7 = 2;

        public static final int resV = 5;
        public static final int resV0 = 1;

        public static final int resV1 = 53;
        public static final int resV2 = 105;

        public static final int resV5 = 1;
        public static final int resV6 = 5;

        public static final int resW0 = 2;

        public static final int resW1 = 54;
        public static final int resW2 = 106;
        public static final int resW3 = 0;
        public static final int resW4 = 0;
        public static final int resW5 = 2;
        public static final int resW6 = 6;
        public static final int resW7 = 0;

        public static final int whileId = 15;

        public static final int resX = 0;
        public static final int resX0 = 3;

        public static final int resX1 = 55;

        public static final int resX2 = 107;
        public static final int resX3 = 1;
        public static final int resX4 = 1;
        public static final int resX5 = 3;
        public static final int resX6 = 7;
        public static final int resX7 = 1;

        public static final int resY = 1;
        public static final int resY0 = 4;

        public static final int resY1 = 56;

        public static final int resY2 = 108;
        public static final int resY3 = 2;
        public static final int resY4 = 2;
        public static final int resY5 = 4;
        public static final int resY6 = 8;

        public static final int resY7 = 2;

        public static final int resZ0 = 5;

        public static final int resZ1 = 57;

        public static final int resZ2 = 109;
        public static final int resZ3 = 3;
        public static final int resZ4 = 3;

        public static final int resZ5 = 5;
        public static final int resZ6 = 9;

        /**
         * Unlike the int fields, an array field is not a compile-time constant. Readers share this
         * one array object. final fixes only the reference, not the 29 elements, so a write to any
         * element is seen by every reader. The values ascend from 2130903107 to 2130904144, so any
         * position taken into this array holds only while the order and length stay as they are.
         * Several entries equal LayoutIds values: 2130903107 is resM, 2130903334 is idZ, and
         * 2130903335 to 2130903339 are resA0 to resE0.
         */
        public static final int doId[] = {
                2130903107,
                2130903115,
                2130903116,
                2130903334,
                2130903335,
                2130903336,
                2130903337,
                2130903338,
                2130903339,
                2130903377,
                2130903394,
                2130903395,
                2130903426,
                2130903533,
                2130903540,
                2130903547,
                2130903548,
                2130903552,
                2130903571,
                2130903594,
                2130903716,
                2130903819,
                2130903871,
                2130903882,
                2130903883,
                2130904000,
                2130904004,
                2130904131,
                2130904144
        };
        /**
         * This array has one element, so only index 0 is valid. Its value, 16842931, is also the
         * first entry of resN4.
         */
        public static final int continueId[] = {
                16842931
        };
        /**
         * This array has one element, so only index 0 is valid.
         */
        public static final int volatileId[] = {
                16843071
        };
        /**
         * This array has length 0. Any index read throws ArrayIndexOutOfBoundsException, and a
         * loop over it runs zero times. It is an empty array, not null, so reading .length
         * succeeds.
         */
        public static final int protectedId[] = new int[0];
        /**
         * The six values ascend. Five of them (2130903107, 2130903115, 2130903533, 2130904004,
         * 2130904144) also appear in doId, but 2130903271 (LayoutIds.idJ) does not, so this array
         * is not a subset of doId.
         */
        public static final int transientId[] = {
                2130903107,
                2130903115,
                2130903271,
                2130903533,
                2130904004,
                2130904144
        };
        /**
         * The two entries equal LayoutIds.idG0 (2130903448) and LayoutIds.resG1 (2130903578), in
         * ascending order.
         */
        public static final int resD[] = {
                2130903448,
                2130903578
        };
        /**
         * After the small value 16842994, the entries are LayoutIds.idA, idB, resQ1, resR1, idG1,
         * resO2 and resP2, all ascending.
         */
        public static final int resG[] = {
                16842994,
                2130903169,
                2130903170,
                2130903705,
                2130903706,
                2130903815,
                2130903953,
                2130903957
        };
        /**
         * resP and idR5 hold the same six values in the same order but are two separate arrays.
         * Writing into one leaves the other as it was, and resP == idR5 is false.
         */
        public static final int resP[] = {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        /**
         * 16842960 also opens resV4 and resV7 and appears in idG3 and idC4. 16843161 is the sole
         * entry of idY5 and the first of resZ.
         */
        public static final int resW[] = {
                16842960,
                16843161
        };
        /**
         * The last three values, 16843849 to 16843851, are consecutive.
         */
        public static final int resZ[] = {
                16843161,
                16843849,
                16843850,
                16843851
        };
        /**
         * After one small value come LayoutIds.resU2, resB3 and resC3, ascending.
         */
        public static final int idE[] = {
                16843033,
                2130903975,
                2130904128,
                2130904130
        };
        /**
         * 16843074 also appears in resA6. The remaining three entries are consecutive, 2130904124
         * to 2130904126, which are LayoutIds.idY2, idZ2 and resA3.
         */
        public static final int idJ[] = {
                16843074,
                2130904124,
                2130904125,
                2130904126
        };
        /**
         * The first entry, 16842804, is also the first entry of idW.
         */
        public static final int idO[] = {
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        /**
         * There are 22 ascending entries. LayoutIds.resH to resL (2130903101 to 105) sit together,
         * as do resQ0 to resT0 (407 to 410). resU0 (411) is not included, so the run skips one
         * value before resV0 to resY0 (412 to 415).
         */
        public static final int idW[] = {
                16842804,
                2130903101,
                2130903102,
                2130903103,
                2130903104,
                2130903105,
                2130903407,
                2130903408,
                2130903409,
                2130903410,
                2130903412,
                2130903413,
                2130903414,
                2130903415,
                2130903430,
                2130903481,
                2130903512,
                2130903521,
                2130903620,
                2130903698,
                2130904045,
                2130904100
        };
        /**
         * resT0 holds 127 values in ascending order, so valid positions run from 0 to 126. The
         * largest int in this class, idQ2 = 126, equals that last position. Positions 0 and 1 hold
         * the two small values, and position 2 holds 2130903042, which is LayoutIds.doId. Every
         * LayoutIds keyword id from doId to synchronizedId appears here except finalId,
         * interfaceId and protectedId, which are in idC4.
         */
        public static final int resT0[] = {
                16842839,
                16842926,
                2130903042,
                2130903043,
                2130903044,
                2130903045,
                2130903046,
                2130903047,
                2130903048,
                2130903049,
                2130903050,
                2130903051,
                2130903052,
                2130903053,
                2130903054,
                2130903056,
                2130903057,
                2130903058,
                2130903059,
                2130903060,
                2130903061,
                2130903062,
                2130903063,
                2130903064,
                2130903065,
                2130903066,
                2130903067,
                2130903068,
                2130903069,
                2130903070,
                2130903071,
                2130903072,
                2130903073,
                2130903074,
                2130903078,
                2130903082,
                2130903083,
                2130903084,
                2130903085,
                2130903100,
                2130903144,
                2130903162,
                2130903163,
                2130903164,
                2130903165,
                2130903166,
                2130903172,
                2130903173,
                2130903219,
                2130903229,
                2130903284,
                2130903285,
                2130903286,
                2130903288,
                2130903289,
                2130903290,
                2130903291,
                2130903308,
                2130903310,
                2130903321,
                2130903349,
                2130903391,
                2130903392,
                2130903393,
                2130903397,
                2130903402,
                2130903419,
                2130903420,
                2130903423,
                2130903424,
                2130903425,
                2130903547,
                2130903565,
                2130903701,
                2130903702,
                2130903703,
                2130903704,
                2130903707,
                2130903708,
                2130903709,
                2130903710,
                2130903711,
                2130903712,
                2130903713,
                2130903714,
                2130903715,
                2130903845,
                2130903846,
                2130903847,
                2130903870,
                2130903872,
                2130903890,
                2130903892,
                2130903893,
                2130903894,
                2130903933,
                2130903934,
                2130903935,
                2130903936,
                2130903967,
                2130903968,
                2130904011,
                2130904068,
                2130904070,
                2130904071,
                2130904072,
                2130904074,
                2130904075,
                2130904076,
                2130904077,
                2130904088,
                2130904089,
                2130904146,
                2130904147,
                2130904149,
                2130904150,
                2130904183,
                2130904197,
                2130904198,
                2130904199,
                2130904200,
                2130904201,
                2130904202,
                2130904203,
                2130904204,
                2130904205,
                2130904206
        };
        /**
         * The only entry is LayoutIds.resB (2130903086). This array has no tie to LayoutIds.idR2,
         * an int of 2130904089.
         */
        public static final int idR2[] = {
                2130903086
        };
        /**
         * 16843173 also opens resA4. 2130903087 is LayoutIds.resC.
         */
        public static final int idT2[] = {
                16843173,
                16843551,
                16844359,
                2130903087,
                2130903616
        };
        /**
         * After 16843015, the entries are LayoutIds.resY, idE and idF. This array has no tie to
         * the int LayoutIds.idZ2, whose value sits in idJ instead.
         */
        public static final int idZ2[] = {
                16843015,
                2130903167,
                2130903174,
                2130903175
        };
        /**
         * The entries are LayoutIds.resE, resF, resR, idM, resU0, idU0, resQ2 and idU2, ascending.
         */
        public static final int resE3[] = {
                2130903096,
                2130903097,
                2130903125,
                2130903283,
                2130903411,
                2130903526,
                2130903966,
                2130904112
        };
        /**
         * The seven entries are consecutive, 2130903513 to 2130903519, which is LayoutIds.idK0 to
         * idQ0 in letter order.
         */
        public static final int resN3[] = {
                2130903513,
                2130903514,
                2130903515,
                2130903516,
                2130903517,
                2130903518,
                2130903519
        };
        /**
         * Five small values come first, then LayoutIds.idI0, idR0, idS0 and idT0. The last entry
         * is LayoutIds.resV3 (2130904175).
         */
        public static final int resV3[] = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903511,
                2130903520,
                2130903521,
                2130903522,
                2130904175
        };
        /**
         * idK3 repeats this array without its middle value, 16842960. The two must be edited
         * separately to stay that way.
         */
        public static final int idG3[] = {
                16842755,
                16842960,
                16842961
        };
        /**
         * idK3 has two entries, so positions 0 and 1 are valid, and idL3 0 and idM3 1 are the ints
         * after it. Like the other arrays, it is created when StyleableArrayIds is initialized.
         * Reading one of the int constants never triggers that initialization, because the value
         * is compiled into the reader.
         */
        public static final int idK3[] = {
                16842755,
                16842961
        };
        /**
         * All twelve entries are small values. None of them equals a constant declared in this
         * file.
         */
        public static final int idN3[] = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        /**
         * resA4 has two entries, matched by resB4 0 and resC4 1. Its first value, 16843173, also
         * opens idT2, but the two arrays are separate objects.
         */
        public static final int resA4[] = {
                16843173,
                16844052
        };
        /**
         * There are nine ascending entries. The last four are LayoutIds.resM0, resO0, idE1 and
         * resM2.
         */
        public static final int resD4[] = {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130903395,
                2130903400,
                2130903771,
                2130903949
        };

        /**
         * The first entry is the same value held by continueId.
         */
        public static final int resN4[] = {
                16842931,
                16842996,
                16842997,
                16843137
        };
        /**
         * The two values are consecutive.
         */
        public static final int resS4[] = {
                16843436,
                16843437
        };
        /**
         * resV4 has six ascending entries, numbered by resW4 0 to idB4 5. 16843156 is also the
         * second entry of resP and of idR5, and 16842766 is the second entry of idC4.
         */
        public static final int resV4[] = {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        /**
         * idC4 has 23 ascending entries. Thirteen smaller values come first, then
         * LayoutIds.finalId, interfaceId, protectedId, resD, idY, resB1, resC1, idK1, resL2 and
         * resR3. resV4 shares five of its six values with this array. The exception is 16843232,
         * which this array does not contain.
         */
        public static final int idC4[] = {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130903055,
                2130903075,
                2130903077,
                2130903088,
                2130903333,
                2130903558,
                2130903559,
                2130903826,
                2130903947,
                2130904152
        };
        /**
         * After seven small values, the entries end with LayoutIds.idW1 and resW2.
         */
        public static final int resA5[] = {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130903876,
                2130903994
        };
        /**
         * The last entry is LayoutIds.idL1.
         */
        public static final int resK5[] = {
                16843126,
                16843465,
                2130903834
        };

        /**
         * The only entry is LayoutIds.resV2 (2130903983), so only index 0 is valid.
         */
        public static final int resO5[] = {
                2130903983
        };

        /**
         * The two entries are LayoutIds.idM1 and idP1.
         */
        public static final int resQ5[] = {
                2130903837,
                2130903843
        };

        /**
         * There are 17 ascending entries: four small values, then thirteen LayoutIds values, from
         * idI (2130903264) to resX3 (2130904189).
         */
        public static final int resT5[] = {
                16842970,
                16843039,
                16843296,
                16843364,
                2130903264,
                2130903324,
                2130903386,
                2130903528,
                2130903560,
                2130903622,
                2130903887,
                2130903888,
                2130903931,
                2130903932,
                2130903999,
                2130904008,
                2130904189
        };
        /**
         * The last entry, LayoutIds.idU1 (2130903871), also appears in doId and idG6.
         */
        public static final int idL5[] = {
                16842930,
                16843126,
                16843131,
                16843362,
                2130903871
        };
        /**
         * idR5 has the same contents as resP. See resP for how the two relate.
         */
        public static final int idR5[] = {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        /**
         * The only entry is 16843161, so only index 0 is valid.
         */
        public static final int idY5[] = {
                16843161
        };
        /**
         * There are 14 entries. 16843074 also appears in idJ, and the rest ascend from 2130903952
         * to 2130904165.
         */
        public static final int resA6[] = {
                16843044,
                16843045,
                16843074,
                2130903952,
                2130903969,
                2130904009,
                2130904010,
                2130904012,
                2130904118,
                2130904119,
                2130904120,
                2130904157,
                2130904164,
                2130904165
        };
        /**
         * The last four entries (LayoutIds.idJ0, idS0, idH2 and idS2) also appear, in the same
         * order, at the end of idW.
         */
        public static final int resP6[] = {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130903512,
                2130903521,
                2130904045,
                2130904100
        };
        /**
         * There are 30 ascending entries. LayoutIds.resA0 to resE0 appear here as they do in doId.
         * resD3 to resL3 sit together near the end, except that 2130904141 lies between resJ3
         * (140) and resK3 (142) and is not included.
         */
        public static final int idG6[] = {
                16842927,
                16843072,
                2130903168,
                2130903272,
                2130903273,
                2130903334,
                2130903335,
                2130903336,
                2130903337,
                2130903338,
                2130903339,
                2130903716,
                2130903718,
                2130903764,
                2130903772,
                2130903816,
                2130903817,
                2130903871,
                2130904000,
                2130904002,
                2130904003,
                2130904131,
                2130904135,
                2130904136,
                2130904137,
                2130904138,
                2130904139,
                2130904140,
                2130904142,
                2130904143
        };

        /**
         * After two small values, the entries are LayoutIds.idN1, idO1 and idT2.
         */
        public static final int resL7[] = {
                16842752,
                16842970,
                2130903839,
                2130903842,
                2130904110
        };
        /**
         * After 16842964, the entries are LayoutIds.resP and resQ, which are consecutive.
         */
        public static final int resR7[] = {
                16842964,
                2130903117,
                2130903118
        };
        /**
         * The three values ascend. 16842960 opens resW and resV4 as well.
         */
        public static final int resV7[] = {
                16842960,
                16842994,
                16842995
        };
    }


}
