/*
 * Maps names to fixed int identifiers, one static nested holder per kind of resource, plus
 * StyleableArrays, which holds int arrays of such identifiers and the index constants used to read
 * them. There are no methods and no mutable state: each member is a static final field set once
 * when its holder is initialized. The int fields are compile-time constants, so the Java compiler
 * copies their values into every class that reads them, and a changed value only reaches those
 * classes when they are recompiled. Each holder's values are a shared base, a multiple of 65536,
 * plus a small offset. The arrays hold these same numbers as literals, not as references to the
 * fields.
 */
package unnamed;

/**
 * Generated resource identifiers, grouped by resource type. Constants named
 * entryN hold the identifier of entry N within their resource type.
 */
public final class ResourceIds2 {
	/**
	 * Ten values run from 2130771968 (doId, offset 0) to 2130771977 (breakId, offset 9), and no
	 * two share an offset; tryId, for instance, is 2130771968 + 4 = 2130771972. The offsets follow
	 * neither the alphabet nor the order of the lines, so the next value cannot be inferred from a
	 * neighbour. Most of these names appear again in later holders with different values, so a
	 * reference has to carry its holder, as in AttrIds.doId and not just doId.
	 */
	public static final class AttrIds {
		public static final int breakId = 2130771977;
		public static final int caseId = 2130771973;
		/**
		 * doId sits exactly on this holder's base, 2130771968, which is 0x7F010000 in hexadecimal.
		 * Every later holder's base is a larger multiple of 65536 with the same four trailing zero
		 * hex digits. No holder uses an offset anywhere near 65536, so the ranges of different
		 * holders never overlap and a value alone is enough to tell which holder it came from.
		 */
		public static final int doId = 2130771968;
		public static final int elseId = 2130771974;
		public static final int forId = 2130771970;
		public static final int gotoId = 2130771975;
		public static final int ifId = 2130771969;
		public static final int newId = 2130771971;
		public static final int thisId = 2130771976;
		public static final int tryId = 2130771972;
	}

	/**
	 * Every constant here is 2130903040 plus an offset, and for an entryN name that offset is N.
	 * For example, entry1160 = 2130903040 + 1160 = 2130904200. The keyword-named constants sit at
	 * offsets 2 (doId) to 46 (synchronizedId), all below the smallest entryN, entry47. Lines are
	 * interleaved and sorted neither by name nor by value. Because each field is read by name,
	 * that order changes no value. The arrays in StyleableArrays draw their upper values from this
	 * range.
	 */
	public static final class AttrValueIds {
		/**
		 * entry232 = 2130903040 + 232 = 2130903272. The same number appears as element 3 of
		 * StyleableArrays.android175Of30, written there as a literal. Editing this field alone
		 * therefore leaves the array holding the old number.
		 */
		public static final int entry232 = 2130903272;
		public static final int entry661 = 2130903701;
		public static final int entry928 = 2130903968;
		public static final int entry1160 = 2130904200;
		public static final int entry233 = 2130903273;
		public static final int entry664 = 2130903704;
		public static final int entry929 = 2130903969;
		public static final int entry1161 = 2130904201;
		public static final int entry243 = 2130903283;
		public static final int entry665 = 2130903705;
		public static final int entry935 = 2130903975;
		public static final int entry1162 = 2130904202;
		public static final int entry244 = 2130903284;
		public static final int entry666 = 2130903706;
		public static final int entry943 = 2130903983;
		public static final int entry1163 = 2130904203;
		public static final int entry245 = 2130903285;
		public static final int entry667 = 2130903707;
		public static final int entry954 = 2130903994;
		public static final int entry1164 = 2130904204;
		public static final int entry246 = 2130903286;
		public static final int entry668 = 2130903708;
		public static final int entry959 = 2130903999;
		public static final int entry1165 = 2130904205;
		public static final int entry248 = 2130903288;
		public static final int entry669 = 2130903709;
		public static final int entry960 = 2130904000;
		/**
		 * entry1166 = 2130904206 has the highest offset in this holder, 1166. That is far below
		 * 65536, so nothing here reaches MiscIds' base of 2130968576.
		 */
		public static final int entry1166 = 2130904206;
		public static final int entry249 = 2130903289;
		public static final int entry670 = 2130903710;
		public static final int entry962 = 2130904002;
		public static final int entry250 = 2130903290;
		public static final int entry671 = 2130903711;
		public static final int entry963 = 2130904003;
		public static final int entry268 = 2130903308;
		public static final int entry673 = 2130903713;
		public static final int entry964 = 2130904004;
		public static final int entry270 = 2130903310;
		public static final int entry674 = 2130903714;
		public static final int entry968 = 2130904008;
		public static final int entry281 = 2130903321;
		public static final int entry676 = 2130903716;
		public static final int entry969 = 2130904009;
		public static final int entry284 = 2130903324;
		public static final int entry678 = 2130903718;
		public static final int entry970 = 2130904010;
		public static final int entry294 = 2130903334;
		public static final int entry724 = 2130903764;
		public static final int entry971 = 2130904011;
		public static final int entry295 = 2130903335;
		public static final int entry731 = 2130903771;
		public static final int entry972 = 2130904012;
		public static final int entry296 = 2130903336;
		public static final int entry775 = 2130903815;
		public static final int entry1005 = 2130904045;
		public static final int entry297 = 2130903337;
		public static final int entry776 = 2130903816;
		public static final int entry1028 = 2130904068;
		public static final int entry298 = 2130903338;
		public static final int entry777 = 2130903817;
		public static final int entry1030 = 2130904070;
		public static final int entry299 = 2130903339;
		public static final int entry779 = 2130903819;
		public static final int entry1032 = 2130904072;
		public static final int entry309 = 2130903349;
		public static final int entry794 = 2130903834;
		public static final int entry1034 = 2130904074;
		public static final int entry337 = 2130903377;
		public static final int entry797 = 2130903837;
		public static final int entry1035 = 2130904075;
		public static final int entry346 = 2130903386;
		public static final int entry799 = 2130903839;
		public static final int entry1036 = 2130904076;
		public static final int entry352 = 2130903392;
		public static final int entry802 = 2130903842;
		public static final int entry1037 = 2130904077;
		public static final int entry353 = 2130903393;
		public static final int entry803 = 2130903843;
		public static final int entry1048 = 2130904088;
		public static final int entry354 = 2130903394;
		public static final int entry805 = 2130903845;
		public static final int entry1049 = 2130904089;
		public static final int entry355 = 2130903395;
		public static final int entry806 = 2130903846;
		public static final int entry1070 = 2130904110;
		/**
		 * entry47 (offset 47) is the lowest entryN in this holder. It appears again as element 3
		 * of StyleableArrays.android421Of5, written there as the literal 2130903087.
		 */
		public static final int entry47 = 2130903087;
		public static final int entry357 = 2130903397;
		public static final int entry807 = 2130903847;
		public static final int entry1072 = 2130904112;
		public static final int abstractId = 2130903073;
		public static final int entry56 = 2130903096;
		public static final int entry360 = 2130903400;
		public static final int entry830 = 2130903870;
		public static final int entry1078 = 2130904118;
		/**
		 * breakId is offset 11 here (2130903051 − 2130903040). It is also offset 11 in ColorIds,
		 * but offset 9 in AttrIds. A keyword's offset in one holder therefore says nothing about
		 * its offset in another.
		 */
		public static final int breakId = 2130903051;
		public static final int entry57 = 2130903097;
		public static final int entry362 = 2130903402;
		public static final int entry831 = 2130903871;
		public static final int entry1079 = 2130904119;
		public static final int caseId = 2130903047;
		public static final int catchId = 2130903052;
		public static final int classId = 2130903053;
		public static final int constId = 2130903054;
		public static final int continueId = 2130903074;
		public static final int entry60 = 2130903100;
		public static final int entry371 = 2130903411;
		public static final int entry832 = 2130903872;
		public static final int entry1080 = 2130904120;
		public static final int defaultId = 2130903067;
		/**
		 * doId = 2130903042 is offset 2, and StyleableArrays.android87Of127 holds it at index 2,
		 * so android87Of127[android87Of127_2] yields this value. The twelve keyword values after
		 * it, ifId through constId (offsets 3 to 14), fill indices 3 to 14 in the same step.
		 */
		public static final int doId = 2130903042;
		public static final int entry67 = 2130903107;
		public static final int entry376 = 2130903416;
		public static final int entry836 = 2130903876;
		public static final int entry1084 = 2130904124;
		public static final int elseId = 2130903048;
		public static final int extendsId = 2130903068;
		public static final int entry75 = 2130903115;
		public static final int entry379 = 2130903419;
		public static final int entry842 = 2130903882;
		public static final int entry1085 = 2130904125;
		/**
		 * finalId = 2130903055 (offset 15) does not appear in StyleableArrays.android87Of127. That
		 * array goes from 2130903054 at index 14 straight to superId's 2130903056 at index 15, so
		 * from index 15 on an element's index is no longer its offset here. finalId does appear in
		 * StyleableArrays.android2Of23, at index 13.
		 */
		public static final int finalId = 2130903055;
		public static final int finallyId = 2130903069;
		public static final int forId = 2130903044;
		public static final int entry76 = 2130903116;
		public static final int entry380 = 2130903420;
		public static final int entry843 = 2130903883;
		public static final int entry1086 = 2130904126;
		public static final int gotoId = 2130903049;
		public static final int entry77 = 2130903117;
		public static final int entry383 = 2130903423;
		public static final int entry847 = 2130903887;
		public static final int entry1091 = 2130904131;
		public static final int entry78 = 2130903118;
		public static final int entry384 = 2130903424;
		public static final int entry848 = 2130903888;
		public static final int entry1095 = 2130904135;
		public static final int ifId = 2130903043;
		public static final int implementsId = 2130903084;
		public static final int importId = 2130903059;
		public static final int instanceofId = 2130903085;
		public static final int interfaceId = 2130903078;
		public static final int entry85 = 2130903125;
		public static final int entry385 = 2130903425;
		public static final int entry850 = 2130903890;
		public static final int entry1096 = 2130904136;
		public static final int entry104 = 2130903144;
		public static final int entry386 = 2130903426;
		public static final int entry852 = 2130903892;
		public static final int entry1097 = 2130904137;
		public static final int entry122 = 2130903162;
		public static final int entry408 = 2130903448;
		public static final int entry853 = 2130903893;
		public static final int entry1098 = 2130904138;
		public static final int entry123 = 2130903163;
		public static final int entry486 = 2130903526;
		public static final int entry854 = 2130903894;
		public static final int entry1099 = 2130904139;
		public static final int entry124 = 2130903164;
		public static final int entry488 = 2130903528;
		public static final int entry891 = 2130903931;
		public static final int entry1100 = 2130904140;
		public static final int nativeId = 2130903061;
		public static final int newId = 2130903045;
		public static final int entry125 = 2130903165;
		public static final int entry493 = 2130903533;
		public static final int entry892 = 2130903932;
		public static final int entry1102 = 2130904142;
		public static final int entry126 = 2130903166;
		public static final int entry500 = 2130903540;
		public static final int entry893 = 2130903933;
		public static final int entry1103 = 2130904143;
		public static final int packageId = 2130903070;
		public static final int privateId = 2130903072;
		public static final int protectedId = 2130903082;
		public static final int publicId = 2130903062;
		public static final int entry128 = 2130903168;
		public static final int entry507 = 2130903547;
		public static final int entry894 = 2130903934;
		public static final int entry1104 = 2130904144;
		public static final int entry130 = 2130903170;
		public static final int entry508 = 2130903548;
		public static final int entry895 = 2130903935;
		public static final int entry1106 = 2130904146;
		public static final int returnId = 2130903063;
		public static final int entry132 = 2130903172;
		public static final int entry512 = 2130903552;
		public static final int entry896 = 2130903936;
		public static final int entry1107 = 2130904147;
		public static final int staticId = 2130903064;
		public static final int strictfpId = 2130903075;
		public static final int superId = 2130903056;
		public static final int switchId = 2130903065;
		/**
		 * synchronizedId = 2130903086 (offset 46) is the highest keyword offset in this holder. It
		 * is the only element of StyleableArrays.app46Of1, whose name carries the same 46 counted
		 * from 2130903040.
		 */
		public static final int synchronizedId = 2130903086;
		public static final int entry133 = 2130903173;
		public static final int entry520 = 2130903560;
		public static final int entry907 = 2130903947;
		public static final int entry1117 = 2130904157;
		public static final int thisId = 2130903050;
		public static final int throwId = 2130903057;
		public static final int throwsId = 2130903066;
		public static final int transientId = 2130903083;
		public static final int tryId = 2130903046;
		public static final int entry134 = 2130903174;
		public static final int entry525 = 2130903565;
		public static final int entry909 = 2130903949;
		public static final int entry1124 = 2130904164;
		public static final int entry135 = 2130903175;
		public static final int entry531 = 2130903571;
		public static final int entry912 = 2130903952;
		public static final int entry1125 = 2130904165;
		public static final int volatileId = 2130903077;
		public static final int entry179 = 2130903219;
		public static final int entry538 = 2130903578;
		public static final int entry913 = 2130903953;
		public static final int entry1149 = 2130904189;
		public static final int whileId = 2130903058;
		public static final int entry189 = 2130903229;
		public static final int entry541 = 2130903581;
		public static final int entry917 = 2130903957;
		public static final int entry1157 = 2130904197;
		public static final int entry224 = 2130903264;
		public static final int entry554 = 2130903594;
		public static final int entry926 = 2130903966;
		public static final int entry1158 = 2130904198;
		/**
		 * entry231 = 2130903271 is element 2 of StyleableArrays.transientId. It is the only
		 * element of that six-element array that is not also in StyleableArrays.doId.
		 */
		public static final int entry231 = 2130903271;
		public static final int entry582 = 2130903622;
		public static final int entry927 = 2130903967;
		public static final int entry1159 = 2130904199;
	}

	/**
	 * Only two constants share the base 2130968576: doId at offset 0 and ifId at offset 1
	 * (2130968577). The base is exactly 65536 above AttrValueIds' base of 2130903040, so the two
	 * ranges are adjacent and disjoint.
	 */
	public static final class MiscIds {
		public static final int doId = 2130968576;
		public static final int ifId = 2130968577;
	}

	/**
	 * The base is 2131034112, which is MiscIds' base plus 65536, and entryN is that base plus N;
	 * for example, entry621 = 2131034112 + 621 = 2131034733. The keyword constants run from offset
	 * 0 (doId) to 117 (synchronizedId = 2131034229). entry118 = 2131034230 follows at the very
	 * next offset.
	 */
	public static final class ColorIds {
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
		public static final int entry118 = 2131034230;
		public static final int abstractId = 2131034147;
		public static final int entry119 = 2131034231;
		public static final int breakId = 2131034123;
		public static final int entry123 = 2131034235;
		public static final int caseId = 2131034119;
		public static final int catchId = 2131034124;
		public static final int classId = 2131034125;
		public static final int constId = 2131034126;
		public static final int continueId = 2131034148;
		public static final int entry124 = 2131034236;
		public static final int defaultId = 2131034138;
		public static final int doId = 2131034112;
		public static final int entry128 = 2131034240;
		public static final int elseId = 2131034120;
		public static final int extendsId = 2131034142;
		public static final int entry129 = 2131034241;
		public static final int finalId = 2131034127;
		public static final int finallyId = 2131034143;
		public static final int forId = 2131034114;
		public static final int entry457 = 2131034569;
		public static final int gotoId = 2131034121;
		public static final int entry458 = 2131034570;
		public static final int entry459 = 2131034571;
		public static final int ifId = 2131034113;
		public static final int implementsId = 2131034154;
		public static final int importId = 2131034131;
		/**
		 * instanceofId is offset 116 here (2131034228 − 2131034112), but offset 45 in
		 * AttrValueIds. Keyword offsets are specific to each holder and cannot be carried across.
		 */
		public static final int instanceofId = 2131034228;
		public static final int interfaceId = 2131034151;
		public static final int entry461 = 2131034573;
		public static final int entry462 = 2131034574;
		public static final int entry529 = 2131034641;
		public static final int entry530 = 2131034642;
		public static final int entry531 = 2131034643;
		public static final int nativeId = 2131034132;
		public static final int newId = 2131034115;
		public static final int entry532 = 2131034644;
		public static final int entry533 = 2131034645;
		public static final int packageId = 2131034144;
		public static final int privateId = 2131034145;
		public static final int protectedId = 2131034152;
		public static final int publicId = 2131034133;
		public static final int entry534 = 2131034646;
		public static final int entry535 = 2131034647;
		public static final int returnId = 2131034134;
		public static final int entry613 = 2131034725;
		public static final int staticId = 2131034135;
		public static final int strictfpId = 2131034149;
		public static final int superId = 2131034128;
		public static final int switchId = 2131034136;
		public static final int synchronizedId = 2131034229;
		public static final int entry614 = 2131034726;
		public static final int thisId = 2131034122;
		public static final int throwId = 2131034129;
		public static final int throwsId = 2131034137;
		public static final int transientId = 2131034153;
		public static final int tryId = 2131034116;
		public static final int entry615 = 2131034727;
		public static final int entry616 = 2131034728;
		public static final int volatileId = 2131034150;
		public static final int entry617 = 2131034729;
		public static final int whileId = 2131034130;
		public static final int entry618 = 2131034730;
		public static final int entry619 = 2131034731;
		public static final int entry620 = 2131034732;
	}

	/**
	 * The base is 2131099648, ColorIds' base plus 65536; doId sits on it at offset 0, and entry73
	 * = 2131099648 + 73 = 2131099721. The keyword constants reach offset 40 with synchronizedId =
	 * 2131099688, and entry41 = 2131099689 is the first entryN. Within that 0 to 40 span, offsets
	 * 17 and 27 carry no keyword name. The highest value is entry618 = 2131100266.
	 */
	public static final class DimenIds {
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
		public static final int entry604 = 2131100252;
		public static final int entry605 = 2131100253;
		public static final int entry606 = 2131100254;
		public static final int entry607 = 2131100255;
		public static final int entry608 = 2131100256;
		public static final int entry609 = 2131100257;
		public static final int entry610 = 2131100258;
		public static final int entry611 = 2131100259;
		public static final int entry612 = 2131100260;
		public static final int entry41 = 2131099689;
		public static final int entry613 = 2131100261;
		public static final int abstractId = 2131099679;
		public static final int entry42 = 2131099690;
		public static final int entry614 = 2131100262;
		public static final int breakId = 2131099657;
		public static final int entry43 = 2131099691;
		public static final int entry615 = 2131100263;
		public static final int caseId = 2131099653;
		public static final int catchId = 2131099658;
		public static final int classId = 2131099659;
		public static final int constId = 2131099660;
		public static final int continueId = 2131099680;
		public static final int entry44 = 2131099692;
		public static final int entry616 = 2131100264;
		public static final int defaultId = 2131099673;
		public static final int doId = 2131099648;
		public static final int entry45 = 2131099693;
		public static final int entry617 = 2131100265;
		public static final int elseId = 2131099654;
		public static final int extendsId = 2131099674;
		public static final int entry46 = 2131099694;
		public static final int entry618 = 2131100266;
		public static final int finalId = 2131099661;
		public static final int finallyId = 2131099676;
		public static final int forId = 2131099650;
		public static final int entry47 = 2131099695;
		public static final int gotoId = 2131099655;
		public static final int entry51 = 2131099699;
		public static final int entry52 = 2131099700;
		public static final int ifId = 2131099649;
		public static final int implementsId = 2131099686;
		public static final int importId = 2131099666;
		public static final int instanceofId = 2131099687;
		public static final int interfaceId = 2131099683;
		public static final int entry53 = 2131099701;
		public static final int entry54 = 2131099702;
		public static final int entry55 = 2131099703;
		public static final int entry56 = 2131099704;
		public static final int entry57 = 2131099705;
		public static final int nativeId = 2131099667;
		public static final int newId = 2131099651;
		public static final int entry58 = 2131099706;
		public static final int entry62 = 2131099710;
		public static final int packageId = 2131099677;
		public static final int privateId = 2131099678;
		public static final int protectedId = 2131099684;
		public static final int publicId = 2131099668;
		public static final int entry63 = 2131099711;
		public static final int entry64 = 2131099712;
		public static final int returnId = 2131099669;
		public static final int entry65 = 2131099713;
		public static final int staticId = 2131099670;
		public static final int strictfpId = 2131099681;
		public static final int superId = 2131099662;
		public static final int switchId = 2131099671;
		public static final int synchronizedId = 2131099688;
		public static final int entry66 = 2131099714;
		public static final int thisId = 2131099656;
		public static final int throwId = 2131099663;
		public static final int throwsId = 2131099672;
		public static final int transientId = 2131099685;
		public static final int tryId = 2131099652;
		public static final int entry67 = 2131099715;
		public static final int entry68 = 2131099716;
		public static final int volatileId = 2131099682;
		public static final int entry69 = 2131099717;
		public static final int whileId = 2131099664;
		public static final int entry70 = 2131099718;
		public static final int entry71 = 2131099719;
		public static final int entry72 = 2131099720;
	}

	/**
	 * The base is 2131165184, DimenIds' base plus 65536. No constant sits on it: the lowest is
	 * doId = 2131165190, at offset 6. The keyword constants end at synchronizedId, offset 47
	 * (2131165231), and entry48 = 2131165232 follows at the next offset. The largest value is
	 * entry492 = 2131165676.
	 */
	public static final class DrawableIds {
		public static final int entry79 = 2131165263;
		public static final int entry80 = 2131165264;
		public static final int entry81 = 2131165265;
		public static final int entry82 = 2131165266;
		public static final int entry83 = 2131165267;
		public static final int entry84 = 2131165268;
		public static final int entry481 = 2131165665;
		public static final int entry482 = 2131165666;
		public static final int entry483 = 2131165667;
		public static final int entry484 = 2131165668;
		public static final int entry485 = 2131165669;
		public static final int entry486 = 2131165670;
		public static final int entry487 = 2131165671;
		public static final int entry488 = 2131165672;
		public static final int entry489 = 2131165673;
		public static final int entry490 = 2131165674;
		public static final int entry491 = 2131165675;
		public static final int entry492 = 2131165676;
		public static final int entry48 = 2131165232;
		public static final int abstractId = 2131165221;
		public static final int entry49 = 2131165233;
		public static final int breakId = 2131165201;
		public static final int entry50 = 2131165234;
		public static final int caseId = 2131165196;
		public static final int catchId = 2131165202;
		public static final int classId = 2131165203;
		public static final int constId = 2131165204;
		public static final int continueId = 2131165222;
		public static final int entry51 = 2131165235;
		public static final int defaultId = 2131165216;
		public static final int doId = 2131165190;
		public static final int entry52 = 2131165236;
		public static final int elseId = 2131165197;
		public static final int extendsId = 2131165217;
		public static final int entry53 = 2131165237;
		public static final int finalId = 2131165205;
		public static final int finallyId = 2131165218;
		public static final int forId = 2131165192;
		public static final int entry54 = 2131165238;
		public static final int gotoId = 2131165198;
		public static final int entry55 = 2131165239;
		public static final int entry56 = 2131165240;
		public static final int ifId = 2131165191;
		public static final int implementsId = 2131165229;
		public static final int importId = 2131165209;
		public static final int instanceofId = 2131165230;
		public static final int interfaceId = 2131165225;
		public static final int entry57 = 2131165241;
		public static final int entry58 = 2131165242;
		public static final int entry59 = 2131165243;
		public static final int entry60 = 2131165244;
		public static final int entry61 = 2131165245;
		public static final int nativeId = 2131165210;
		public static final int newId = 2131165193;
		public static final int entry62 = 2131165246;
		public static final int entry63 = 2131165247;
		public static final int packageId = 2131165219;
		public static final int privateId = 2131165220;
		public static final int protectedId = 2131165227;
		public static final int publicId = 2131165211;
		public static final int entry64 = 2131165248;
		public static final int entry65 = 2131165249;
		public static final int returnId = 2131165212;
		public static final int entry66 = 2131165250;
		public static final int staticId = 2131165213;
		public static final int strictfpId = 2131165223;
		public static final int superId = 2131165206;
		public static final int switchId = 2131165214;
		public static final int synchronizedId = 2131165231;
		public static final int entry67 = 2131165251;
		public static final int thisId = 2131165199;
		public static final int throwId = 2131165207;
		public static final int throwsId = 2131165215;
		public static final int transientId = 2131165228;
		public static final int tryId = 2131165195;
		public static final int entry68 = 2131165252;
		public static final int entry71 = 2131165255;
		public static final int volatileId = 2131165224;
		public static final int entry72 = 2131165256;
		public static final int whileId = 2131165208;
		public static final int entry73 = 2131165257;
		public static final int entry74 = 2131165258;
		public static final int entry75 = 2131165259;
	}

	/**
	 * The base is 2131230720. doId is at offset 58 (2131230778), and the keyword offsets spread
	 * out to synchronizedId at 324 (2131231044), with gaps between them. Even so, every keyword
	 * offset stays below the smallest entryN, entry328 = 2131230720 + 328 = 2131231048. The
	 * largest is entry1071 = 2131231791.
	 */
	public static final class LayoutIds {
		public static final int entry683 = 2131231403;
		public static final int entry684 = 2131231404;
		public static final int entry738 = 2131231458;
		public static final int entry740 = 2131231460;
		public static final int entry741 = 2131231461;
		public static final int entry742 = 2131231462;
		public static final int entry745 = 2131231465;
		public static final int entry746 = 2131231466;
		public static final int entry747 = 2131231467;
		public static final int entry748 = 2131231468;
		public static final int entry749 = 2131231469;
		public static final int entry751 = 2131231471;
		public static final int entry752 = 2131231472;
		public static final int entry753 = 2131231473;
		public static final int entry754 = 2131231474;
		public static final int entry755 = 2131231475;
		public static final int entry756 = 2131231476;
		public static final int entry762 = 2131231482;
		public static final int entry763 = 2131231483;
		public static final int entry764 = 2131231484;
		public static final int entry765 = 2131231485;
		public static final int entry775 = 2131231495;
		public static final int entry796 = 2131231516;
		public static final int entry801 = 2131231521;
		public static final int entry802 = 2131231522;
		public static final int entry803 = 2131231523;
		public static final int entry328 = 2131231048;
		public static final int entry811 = 2131231531;
		public static final int abstractId = 2131230933;
		public static final int entry329 = 2131231049;
		public static final int entry814 = 2131231534;
		public static final int breakId = 2131230790;
		public static final int entry363 = 2131231083;
		public static final int entry815 = 2131231535;
		public static final int caseId = 2131230786;
		public static final int catchId = 2131230791;
		public static final int classId = 2131230792;
		public static final int constId = 2131230793;
		public static final int continueId = 2131230940;
		public static final int entry364 = 2131231084;
		public static final int entry819 = 2131231539;
		public static final int defaultId = 2131230830;
		public static final int doId = 2131230778;
		public static final int entry367 = 2131231087;
		public static final int entry838 = 2131231558;
		public static final int elseId = 2131230787;
		public static final int extendsId = 2131230894;
		public static final int entry369 = 2131231089;
		public static final int entry839 = 2131231559;
		public static final int finalId = 2131230794;
		public static final int finallyId = 2131230898;
		public static final int forId = 2131230783;
		public static final int entry371 = 2131231091;
		public static final int entry842 = 2131231562;
		public static final int gotoId = 2131230788;
		public static final int entry374 = 2131231094;
		public static final int entry843 = 2131231563;
		public static final int entry438 = 2131231158;
		public static final int entry856 = 2131231576;
		public static final int ifId = 2131230782;
		public static final int implementsId = 2131230993;
		public static final int importId = 2131230798;
		public static final int instanceofId = 2131231042;
		public static final int interfaceId = 2131230958;
		public static final int entry465 = 2131231185;
		public static final int entry857 = 2131231577;
		public static final int entry466 = 2131231186;
		public static final int entry858 = 2131231578;
		public static final int entry470 = 2131231190;
		public static final int entry859 = 2131231579;
		public static final int entry471 = 2131231191;
		public static final int entry865 = 2131231585;
		public static final int entry571 = 2131231291;
		public static final int entry866 = 2131231586;
		public static final int nativeId = 2131230799;
		public static final int newId = 2131230784;
		public static final int entry573 = 2131231293;
		public static final int entry1049 = 2131231769;
		public static final int entry605 = 2131231325;
		public static final int entry1050 = 2131231770;
		public static final int packageId = 2131230916;
		public static final int privateId = 2131230924;
		public static final int protectedId = 2131230959;
		public static final int publicId = 2131230800;
		public static final int entry613 = 2131231333;
		public static final int entry1068 = 2131231788;
		public static final int entry619 = 2131231339;
		public static final int entry1071 = 2131231791;
		public static final int returnId = 2131230801;
		public static final int entry620 = 2131231340;
		public static final int staticId = 2131230804;
		public static final int strictfpId = 2131230951;
		public static final int superId = 2131230795;
		public static final int switchId = 2131230808;
		public static final int synchronizedId = 2131231044;
		public static final int entry622 = 2131231342;
		public static final int thisId = 2131230789;
		public static final int throwId = 2131230796;
		public static final int throwsId = 2131230827;
		public static final int transientId = 2131230972;
		public static final int tryId = 2131230785;
		public static final int entry623 = 2131231343;
		public static final int entry624 = 2131231344;
		public static final int volatileId = 2131230952;
		public static final int entry634 = 2131231354;
		public static final int whileId = 2131230797;
		public static final int entry648 = 2131231368;
		public static final int entry649 = 2131231369;
		public static final int entry650 = 2131231370;
	}

	/**
	 * The base is 2131296256, LayoutIds' base plus 65536. The four offsets are doId 0, ifId 1,
	 * forId 4 and newId 53 (2131296309 − 2131296256). These are the only constants in this holder.
	 */
	public static final class IdValueIds {
		public static final int doId = 2131296256;
		public static final int forId = 2131296260;
		public static final int ifId = 2131296257;
		public static final int newId = 2131296309;
	}

	/**
	 * The base is 2131427328, which is IdValueIds' base plus 2 × 65536. Keyword offsets run from
	 * doId at 0 to synchronizedId at 174 (2131427502), directly below entry175 = 2131427503.
	 * abstractId, at 165, is the highest keyword below instanceofId's 173.
	 */
	public static final class MenuIds {
		public static final int entry175 = 2131427503;
		public static final int abstractId = 2131427493;
		public static final int entry176 = 2131427504;
		public static final int breakId = 2131427337;
		public static final int entry178 = 2131427506;
		public static final int caseId = 2131427333;
		public static final int catchId = 2131427338;
		public static final int classId = 2131427340;
		public static final int constId = 2131427341;
		public static final int continueId = 2131427494;
		public static final int entry179 = 2131427507;
		public static final int defaultId = 2131427353;
		public static final int doId = 2131427328;
		public static final int entry180 = 2131427508;
		public static final int elseId = 2131427334;
		public static final int extendsId = 2131427354;
		public static final int entry183 = 2131427511;
		public static final int finalId = 2131427342;
		public static final int finallyId = 2131427490;
		public static final int forId = 2131427330;
		public static final int gotoId = 2131427335;
		public static final int ifId = 2131427329;
		public static final int implementsId = 2131427500;
		public static final int importId = 2131427346;
		public static final int instanceofId = 2131427501;
		public static final int interfaceId = 2131427497;
		public static final int nativeId = 2131427347;
		public static final int newId = 2131427331;
		public static final int packageId = 2131427491;
		public static final int privateId = 2131427492;
		public static final int protectedId = 2131427498;
		public static final int publicId = 2131427348;
		public static final int returnId = 2131427349;
		public static final int staticId = 2131427350;
		public static final int strictfpId = 2131427495;
		public static final int superId = 2131427343;
		public static final int switchId = 2131427351;
		public static final int synchronizedId = 2131427502;
		public static final int thisId = 2131427336;
		public static final int throwId = 2131427344;
		public static final int throwsId = 2131427352;
		public static final int transientId = 2131427499;
		public static final int tryId = 2131427332;
		public static final int volatileId = 2131427496;
		public static final int whileId = 2131427345;
	}

	/**
	 * The base is 2131755008, MenuIds' base plus 5 × 65536, and this holder has no entryN names.
	 * Most keyword offsets are small (doId 0 up to whileId 26, importId 47). nativeId (2131756135,
	 * offset 1127) and publicId (2131756166, offset 1158) lie much higher, so the values here are
	 * not a compact run.
	 */
	public static final class StringIds {
		public static final int breakId = 2131755027;
		public static final int caseId = 2131755013;
		public static final int catchId = 2131755028;
		public static final int classId = 2131755029;
		public static final int constId = 2131755030;
		public static final int doId = 2131755008;
		public static final int elseId = 2131755014;
		public static final int finalId = 2131755031;
		public static final int forId = 2131755010;
		public static final int gotoId = 2131755015;
		public static final int ifId = 2131755009;
		public static final int importId = 2131755055;
		public static final int nativeId = 2131756135;
		public static final int newId = 2131755011;
		public static final int publicId = 2131756166;
		public static final int superId = 2131755032;
		public static final int thisId = 2131755026;
		public static final int throwId = 2131755033;
		public static final int tryId = 2131755012;
		public static final int whileId = 2131755034;
	}

	/**
	 * The base is 2131820544, StringIds' base plus 65536. doId sits at offset 4, synchronizedId at
	 * 56, and entry57 = 2131820601 starts the entryN run. The highest value, entry792 =
	 * 2131821336, is still well below Integer.MAX_VALUE (2147483647), so every value here is a
	 * positive int.
	 */
	public static final class StyleIds {
		public static final int entry80 = 2131820624;
		public static final int entry209 = 2131820753;
		public static final int entry324 = 2131820868;
		public static final int entry440 = 2131820984;
		public static final int entry740 = 2131821284;
		public static final int entry81 = 2131820625;
		public static final int entry210 = 2131820754;
		public static final int entry325 = 2131820869;
		public static final int entry515 = 2131821059;
		public static final int entry741 = 2131821285;
		public static final int entry85 = 2131820629;
		public static final int entry211 = 2131820755;
		public static final int entry326 = 2131820870;
		public static final int entry516 = 2131821060;
		public static final int entry742 = 2131821286;
		public static final int entry82 = 2131820626;
		public static final int entry212 = 2131820756;
		public static final int entry327 = 2131820871;
		public static final int entry517 = 2131821061;
		public static final int entry743 = 2131821287;
		public static final int entry83 = 2131820627;
		public static final int entry213 = 2131820757;
		public static final int entry329 = 2131820873;
		public static final int entry620 = 2131821164;
		public static final int entry744 = 2131821288;
		public static final int entry84 = 2131820628;
		public static final int entry214 = 2131820758;
		public static final int entry330 = 2131820874;
		public static final int entry621 = 2131821165;
		public static final int entry745 = 2131821289;
		public static final int entry86 = 2131820630;
		public static final int entry215 = 2131820759;
		public static final int entry393 = 2131820937;
		public static final int entry622 = 2131821166;
		public static final int entry746 = 2131821290;
		public static final int entry87 = 2131820631;
		public static final int entry216 = 2131820760;
		public static final int entry394 = 2131820938;
		public static final int entry623 = 2131821167;
		public static final int entry747 = 2131821291;
		public static final int entry88 = 2131820632;
		public static final int entry217 = 2131820761;
		public static final int entry395 = 2131820939;
		public static final int entry626 = 2131821170;
		public static final int entry748 = 2131821292;
		public static final int entry92 = 2131820636;
		public static final int entry218 = 2131820762;
		public static final int entry396 = 2131820940;
		public static final int entry627 = 2131821171;
		public static final int entry749 = 2131821293;
		public static final int entry89 = 2131820633;
		public static final int entry219 = 2131820763;
		public static final int entry397 = 2131820941;
		public static final int entry628 = 2131821172;
		public static final int entry750 = 2131821294;
		public static final int entry90 = 2131820634;
		public static final int entry220 = 2131820764;
		public static final int entry398 = 2131820942;
		public static final int entry518 = 2131821062;
		public static final int entry751 = 2131821295;
		public static final int entry91 = 2131820635;
		public static final int entry221 = 2131820765;
		public static final int entry399 = 2131820943;
		public static final int entry519 = 2131821063;
		public static final int entry752 = 2131821296;
		public static final int entry162 = 2131820706;
		public static final int entry222 = 2131820766;
		public static final int entry400 = 2131820944;
		public static final int entry520 = 2131821064;
		public static final int entry753 = 2131821297;
		public static final int entry154 = 2131820698;
		public static final int entry223 = 2131820767;
		public static final int entry401 = 2131820945;
		public static final int entry521 = 2131821065;
		public static final int entry754 = 2131821298;
		public static final int entry155 = 2131820699;
		public static final int entry224 = 2131820768;
		public static final int entry402 = 2131820946;
		public static final int entry522 = 2131821066;
		public static final int entry755 = 2131821299;
		public static final int entry156 = 2131820700;
		public static final int entry225 = 2131820769;
		public static final int entry403 = 2131820947;
		public static final int entry525 = 2131821069;
		public static final int entry756 = 2131821300;
		public static final int entry157 = 2131820701;
		public static final int entry226 = 2131820770;
		public static final int entry404 = 2131820948;
		public static final int entry523 = 2131821067;
		public static final int entry757 = 2131821301;
		public static final int entry165 = 2131820709;
		public static final int entry227 = 2131820771;
		public static final int entry405 = 2131820949;
		public static final int entry524 = 2131821068;
		public static final int entry758 = 2131821302;
		public static final int entry166 = 2131820710;
		public static final int entry228 = 2131820772;
		public static final int entry406 = 2131820950;
		public static final int entry526 = 2131821070;
		public static final int entry759 = 2131821303;
		public static final int entry167 = 2131820711;
		public static final int entry229 = 2131820773;
		public static final int entry407 = 2131820951;
		public static final int entry527 = 2131821071;
		public static final int entry760 = 2131821304;
		public static final int entry168 = 2131820712;
		public static final int entry230 = 2131820774;
		public static final int entry408 = 2131820952;
		public static final int entry530 = 2131821074;
		public static final int entry761 = 2131821305;
		public static final int entry182 = 2131820726;
		public static final int entry231 = 2131820775;
		public static final int entry409 = 2131820953;
		public static final int entry528 = 2131821072;
		public static final int entry762 = 2131821306;
		public static final int entry178 = 2131820722;
		public static final int entry232 = 2131820776;
		public static final int entry410 = 2131820954;
		public static final int entry529 = 2131821073;
		public static final int entry763 = 2131821307;
		public static final int entry179 = 2131820723;
		public static final int entry233 = 2131820777;
		public static final int entry411 = 2131820955;
		public static final int entry532 = 2131821076;
		public static final int entry764 = 2131821308;
		public static final int entry180 = 2131820724;
		public static final int entry234 = 2131820778;
		public static final int entry412 = 2131820956;
		public static final int entry533 = 2131821077;
		public static final int entry765 = 2131821309;
		public static final int entry57 = 2131820601;
		public static final int entry181 = 2131820725;
		public static final int entry235 = 2131820779;
		public static final int entry413 = 2131820957;
		public static final int entry534 = 2131821078;
		public static final int entry766 = 2131821310;
		public static final int abstractId = 2131820590;
		public static final int entry58 = 2131820602;
		public static final int entry183 = 2131820727;
		public static final int entry236 = 2131820780;
		public static final int entry414 = 2131820958;
		public static final int entry537 = 2131821081;
		public static final int entry767 = 2131821311;
		public static final int breakId = 2131820566;
		public static final int entry59 = 2131820603;
		public static final int entry184 = 2131820728;
		public static final int entry237 = 2131820781;
		public static final int entry415 = 2131820959;
		public static final int entry535 = 2131821079;
		public static final int entry768 = 2131821312;
		public static final int caseId = 2131820561;
		public static final int catchId = 2131820571;
		public static final int classId = 2131820572;
		public static final int constId = 2131820573;
		public static final int continueId = 2131820591;
		public static final int entry60 = 2131820604;
		public static final int entry186 = 2131820730;
		public static final int entry238 = 2131820782;
		public static final int entry416 = 2131820960;
		public static final int entry536 = 2131821080;
		public static final int entry769 = 2131821313;
		public static final int defaultId = 2131820585;
		public static final int doId = 2131820548;
		public static final int entry61 = 2131820605;
		public static final int entry187 = 2131820731;
		public static final int entry239 = 2131820783;
		public static final int entry417 = 2131820961;
		public static final int entry538 = 2131821082;
		public static final int entry770 = 2131821314;
		public static final int elseId = 2131820562;
		public static final int extendsId = 2131820586;
		public static final int entry62 = 2131820606;
		public static final int entry188 = 2131820732;
		public static final int entry241 = 2131820785;
		public static final int entry418 = 2131820962;
		public static final int entry539 = 2131821083;
		public static final int entry771 = 2131821315;
		public static final int finalId = 2131820574;
		public static final int finallyId = 2131820587;
		public static final int forId = 2131820551;
		public static final int entry63 = 2131820607;
		public static final int entry189 = 2131820733;
		public static final int entry242 = 2131820786;
		public static final int entry419 = 2131820963;
		public static final int entry720 = 2131821264;
		public static final int entry772 = 2131821316;
		public static final int gotoId = 2131820563;
		public static final int entry64 = 2131820608;
		public static final int entry190 = 2131820734;
		public static final int entry243 = 2131820787;
		public static final int entry420 = 2131820964;
		public static final int entry721 = 2131821265;
		public static final int entry773 = 2131821317;
		public static final int entry65 = 2131820609;
		public static final int entry191 = 2131820735;
		public static final int entry300 = 2131820844;
		public static final int entry422 = 2131820966;
		public static final int entry722 = 2131821266;
		public static final int entry774 = 2131821318;
		public static final int ifId = 2131820549;
		public static final int implementsId = 2131820597;
		public static final int importId = 2131820578;
		public static final int instanceofId = 2131820599;
		public static final int interfaceId = 2131820594;
		public static final int entry66 = 2131820610;
		public static final int entry192 = 2131820736;
		public static final int entry301 = 2131820845;
		public static final int entry423 = 2131820967;
		public static final int entry723 = 2131821267;
		public static final int entry775 = 2131821319;
		public static final int entry67 = 2131820611;
		public static final int entry193 = 2131820737;
		public static final int entry306 = 2131820850;
		public static final int entry424 = 2131820968;
		public static final int entry724 = 2131821268;
		public static final int entry776 = 2131821320;
		public static final int entry68 = 2131820612;
		public static final int entry194 = 2131820738;
		public static final int entry307 = 2131820851;
		public static final int entry425 = 2131820969;
		public static final int entry725 = 2131821269;
		public static final int entry777 = 2131821321;
		public static final int entry69 = 2131820613;
		public static final int entry195 = 2131820739;
		public static final int entry308 = 2131820852;
		public static final int entry426 = 2131820970;
		public static final int entry726 = 2131821270;
		public static final int entry778 = 2131821322;
		public static final int entry70 = 2131820614;
		public static final int entry196 = 2131820740;
		public static final int entry309 = 2131820853;
		public static final int entry427 = 2131820971;
		public static final int entry727 = 2131821271;
		public static final int entry779 = 2131821323;
		public static final int nativeId = 2131820579;
		public static final int newId = 2131820552;
		public static final int entry71 = 2131820615;
		public static final int entry197 = 2131820741;
		public static final int entry310 = 2131820854;
		public static final int entry428 = 2131820972;
		public static final int entry728 = 2131821272;
		public static final int entry780 = 2131821324;
		public static final int entry76 = 2131820620;
		public static final int entry203 = 2131820747;
		public static final int entry311 = 2131820855;
		public static final int entry429 = 2131820973;
		public static final int entry729 = 2131821273;
		public static final int entry781 = 2131821325;
		public static final int packageId = 2131820588;
		public static final int privateId = 2131820589;
		public static final int protectedId = 2131820595;
		public static final int publicId = 2131820580;
		public static final int entry77 = 2131820621;
		public static final int entry204 = 2131820748;
		public static final int entry312 = 2131820856;
		public static final int entry430 = 2131820974;
		public static final int entry730 = 2131821274;
		public static final int entry782 = 2131821326;
		public static final int entry78 = 2131820622;
		public static final int entry198 = 2131820742;
		public static final int entry313 = 2131820857;
		public static final int entry431 = 2131820975;
		public static final int entry731 = 2131821275;
		public static final int entry783 = 2131821327;
		public static final int returnId = 2131820581;
		public static final int entry118 = 2131820662;
		public static final int entry199 = 2131820743;
		public static final int entry314 = 2131820858;
		public static final int entry432 = 2131820976;
		public static final int entry737 = 2131821281;
		public static final int entry784 = 2131821328;
		public static final int staticId = 2131820582;
		public static final int strictfpId = 2131820592;
		public static final int superId = 2131820575;
		public static final int switchId = 2131820583;
		public static final int synchronizedId = 2131820600;
		public static final int entry119 = 2131820663;
		public static final int entry200 = 2131820744;
		public static final int entry315 = 2131820859;
		public static final int entry433 = 2131820977;
		public static final int entry738 = 2131821282;
		public static final int entry785 = 2131821329;
		public static final int thisId = 2131820567;
		public static final int throwId = 2131820576;
		public static final int throwsId = 2131820584;
		public static final int transientId = 2131820596;
		public static final int tryId = 2131820560;
		public static final int entry120 = 2131820664;
		public static final int entry201 = 2131820745;
		public static final int entry316 = 2131820860;
		public static final int entry434 = 2131820978;
		public static final int entry732 = 2131821276;
		public static final int entry786 = 2131821330;
		public static final int entry121 = 2131820665;
		public static final int entry202 = 2131820746;
		public static final int entry317 = 2131820861;
		public static final int entry435 = 2131820979;
		public static final int entry733 = 2131821277;
		public static final int entry787 = 2131821331;
		public static final int volatileId = 2131820593;
		public static final int entry122 = 2131820666;
		public static final int entry205 = 2131820749;
		public static final int entry318 = 2131820862;
		public static final int entry436 = 2131820980;
		public static final int entry734 = 2131821278;
		public static final int entry788 = 2131821332;
		public static final int whileId = 2131820577;
		public static final int entry123 = 2131820667;
		public static final int entry206 = 2131820750;
		public static final int entry321 = 2131820865;
		public static final int entry437 = 2131820981;
		public static final int entry735 = 2131821279;
		public static final int entry790 = 2131821334;
		public static final int entry124 = 2131820668;
		public static final int entry207 = 2131820751;
		public static final int entry328 = 2131820872;
		public static final int entry438 = 2131820982;
		public static final int entry736 = 2131821280;
		public static final int entry791 = 2131821335;
		public static final int entry79 = 2131820623;
		public static final int entry208 = 2131820752;
		public static final int entry323 = 2131820867;
		public static final int entry439 = 2131820983;
		public static final int entry739 = 2131821283;
		public static final int entry792 = 2131821336;
	}

	/**
	 * Attribute arrays and the indices into them. An index constant is named
	 * after its array, followed by its position in that array. Arrays are named
	 * after the entry of their first attribute (android or app) and their size.
	 */
	public static final class StyleableArrays {
		/**
		 * Each name of the form arrayName_K equals K, a zero-based position in the array called
		 * arrayName. For android52Of7, which has seven elements, the valid positions are
		 * android52Of7_0 to android52Of7_6. A position at or beyond an array's length makes the
		 * read throw ArrayIndexOutOfBoundsException. android52Of7[0] and android52Of22[0] are both
		 * 16842804, so only the Of7 and Of22 suffixes tell those two families of indices apart.
		 */
		public static final int android52Of7_0 = 0;
		/**
		 * android87Of127[21] is 2130903062, the value of AttrValueIds.publicId. That would be
		 * offset 22, not 21, because the array skips finalId's 2130903055 before index 15.
		 */
		public static final int android87Of127_21 = 21;
		public static final int android87Of127_73 = 73;
		/**
		 * Indices 125 and 126 are the last two positions of the 127-element array. They hold
		 * 2130904205 and 2130904206, the values of AttrValueIds.entry1165 and entry1166.
		 */
		public static final int android87Of127_125 = 125;
		/**
		 * android2Of23[2] is 16842960. The array's name carries 2 because its first element,
		 * 16842754, is 16842752 + 2.
		 */
		public static final int android2Of23_2 = 2;
		/**
		 * android218Of17[11] is 2130903888, the value of AttrValueIds.entry848. Indices 0 to 3 of
		 * this array hold values below 2130903040, and indices 4 to 16 hold values from
		 * AttrValueIds.
		 */
		public static final int android218Of17_11 = 11;
		/**
		 * android175Of30[7] is 2130903336, the value of AttrValueIds.entry296. The same value is
		 * element 5 of the doId array, so one number can be reached through several arrays with
		 * different indices.
		 */
		public static final int android175Of30_7 = 7;
		public static final int android52Of7_1 = 1;
		public static final int android87Of127_22 = 22;
		public static final int android87Of127_74 = 74;
		public static final int android87Of127_126 = 126;
		public static final int android2Of23_3 = 3;
		public static final int android218Of17_12 = 12;
		public static final int android175Of30_8 = 8;
		public static final int android52Of7_2 = 2;
		public static final int android87Of127_23 = 23;
		public static final int android87Of127_75 = 75;
		public static final int android2Of23_4 = 4;
		public static final int android218Of17_13 = 13;
		public static final int android175Of30_9 = 9;
		public static final int android52Of7_3 = 3;
		public static final int android87Of127_24 = 24;
		public static final int android87Of127_76 = 76;
		/**
		 * app46Of1 has a single element, so 0 is its only valid index; reading it yields
		 * 2130903086, the value of AttrValueIds.synchronizedId.
		 */
		public static final int app46Of1_0 = 0;
		public static final int android2Of23_5 = 5;
		public static final int android218Of17_14 = 14;
		public static final int android175Of30_10 = 10;
		public static final int android52Of7_4 = 4;
		public static final int android87Of127_25 = 25;
		public static final int android87Of127_77 = 77;
		public static final int android2Of23_6 = 6;
		public static final int android218Of17_15 = 15;
		public static final int android175Of30_11 = 11;
		public static final int android52Of7_5 = 5;
		public static final int android87Of127_26 = 26;
		public static final int android87Of127_78 = 78;
		/**
		 * android421Of5[3] is 2130903087, the value of AttrValueIds.entry47. android421Of5[4] is
		 * 2130903616, at offset 576.
		 */
		public static final int android421Of5_0 = 0;
		public static final int android2Of23_7 = 7;
		public static final int android218Of17_16 = 16;
		public static final int android175Of30_12 = 12;
		public static final int android52Of7_6 = 6;
		public static final int android87Of127_27 = 27;
		public static final int android87Of127_79 = 79;
		public static final int android421Of5_1 = 1;
		public static final int android2Of23_8 = 8;
		public static final int android175Of30_13 = 13;
		public static final int android87Of127_28 = 28;
		public static final int android87Of127_80 = 80;
		public static final int android421Of5_2 = 2;
		public static final int android2Of23_9 = 9;
		/**
		 * android178Of5[4] is 2130903871, the value of AttrValueIds.entry831. That same number is
		 * also in the doId array and in android175Of30.
		 */
		public static final int android178Of5_0 = 0;
		public static final int android175Of30_14 = 14;
		public static final int android52Of22_0 = 0;
		public static final int android87Of127_29 = 29;
		public static final int android87Of127_81 = 81;
		public static final int android421Of5_3 = 3;
		public static final int android2Of23_10 = 10;
		public static final int android178Of5_1 = 1;
		public static final int android175Of30_15 = 15;
		public static final int android52Of22_1 = 1;
		public static final int android87Of127_30 = 30;
		public static final int android87Of127_82 = 82;
		public static final int android421Of5_4 = 4;
		public static final int android2Of23_11 = 11;
		public static final int android178Of5_2 = 2;
		public static final int android175Of30_16 = 16;
		public static final int android52Of22_2 = 2;
		public static final int android87Of127_31 = 31;
		public static final int android87Of127_83 = 83;
		public static final int android2Of23_12 = 12;
		public static final int android178Of5_3 = 3;
		public static final int android175Of30_17 = 17;
		public static final int android52Of22_3 = 3;
		public static final int android87Of127_32 = 32;
		public static final int android87Of127_84 = 84;
		public static final int android263Of4_0 = 0;
		public static final int android2Of23_13 = 13;
		public static final int android178Of5_4 = 4;
		public static final int android175Of30_18 = 18;
		public static final int android52Of22_4 = 4;
		public static final int android87Of127_33 = 33;
		public static final int android87Of127_85 = 85;
		public static final int android263Of4_1 = 1;
		public static final int android2Of23_14 = 14;
		public static final int android175Of30_19 = 19;
		public static final int android52Of22_5 = 5;
		public static final int android87Of127_34 = 34;
		public static final int android87Of127_86 = 86;
		public static final int android263Of4_2 = 2;
		public static final int android2Of23_15 = 15;
		public static final int android292Of14_0 = 0;
		public static final int android175Of30_20 = 20;
		public static final int android52Of22_6 = 6;
		public static final int android87Of127_35 = 35;
		public static final int android87Of127_87 = 87;
		public static final int android263Of4_3 = 3;
		public static final int android2Of23_16 = 16;
		public static final int android292Of14_1 = 1;
		public static final int android175Of30_21 = 21;
		public static final int android52Of22_7 = 7;
		public static final int android87Of127_36 = 36;
		public static final int android87Of127_88 = 88;
		public static final int android2Of23_17 = 17;
		public static final int android292Of14_2 = 2;
		public static final int android175Of30_22 = 22;
		public static final int android52Of22_8 = 8;
		public static final int android87Of127_37 = 37;
		public static final int android87Of127_89 = 89;
		/**
		 * app56Of8's eight elements are the values of AttrValueIds entry56, entry57, entry85,
		 * entry243, entry371, entry486, entry926 and entry1072, in that order. app56Of8_0
		 * therefore selects entry56's 2130903096.
		 */
		public static final int app56Of8_0 = 0;
		public static final int android2Of23_18 = 18;
		public static final int android292Of14_3 = 3;
		public static final int android175Of30_23 = 23;
		public static final int android52Of22_9 = 9;
		public static final int android87Of127_38 = 38;
		public static final int android87Of127_90 = 90;
		public static final int app56Of8_1 = 1;
		public static final int android2Of23_19 = 19;
		public static final int android292Of14_4 = 4;
		public static final int android175Of30_24 = 24;
		public static final int android52Of22_10 = 10;
		public static final int android87Of127_39 = 39;
		public static final int android87Of127_91 = 91;
		public static final int app56Of8_2 = 2;
		public static final int android2Of23_20 = 20;
		public static final int android292Of14_5 = 5;
		public static final int android175Of30_25 = 25;
		public static final int android52Of22_11 = 11;
		public static final int android87Of127_40 = 40;
		public static final int android87Of127_92 = 92;
		public static final int app56Of8_3 = 3;
		public static final int android2Of23_21 = 21;
		public static final int android292Of14_6 = 6;
		public static final int android175Of30_26 = 26;
		public static final int android52Of22_12 = 12;
		public static final int android87Of127_41 = 41;
		public static final int android87Of127_93 = 93;
		public static final int app56Of8_4 = 4;
		public static final int android2Of23_22 = 22;
		public static final int android292Of14_7 = 7;
		public static final int android175Of30_27 = 27;
		public static final int android52Of22_13 = 13;
		public static final int android87Of127_42 = 42;
		public static final int android87Of127_94 = 94;
		public static final int app56Of8_5 = 5;
		public static final int android292Of14_8 = 8;
		public static final int android175Of30_28 = 28;
		public static final int android52Of22_14 = 14;
		public static final int android87Of127_43 = 43;
		public static final int android87Of127_95 = 95;
		public static final int app56Of8_6 = 6;
		/**
		 * android174Of9[0] is 16842926, the same value as android87Of127[1]. The array goes on
		 * with six consecutive values, 16843052 to 16843057, at indices 1 to 6.
		 */
		public static final int android174Of9_0 = 0;
		public static final int android292Of14_9 = 9;
		public static final int android175Of30_29 = 29;
		public static final int android52Of22_15 = 15;
		public static final int android87Of127_44 = 44;
		public static final int android87Of127_96 = 96;
		public static final int app56Of8_7 = 7;
		public static final int android174Of9_1 = 1;
		public static final int android292Of14_10 = 10;
		public static final int android52Of22_16 = 16;
		public static final int android87Of127_45 = 45;
		public static final int android87Of127_97 = 97;
		public static final int android174Of9_2 = 2;
		public static final int android292Of14_11 = 11;
		/**
		 * android0Of5[0] is 16842752. The number in every android-prefixed array name equals that
		 * array's first element minus this value; for example, 16842804 − 16842752 = 52 for
		 * android52Of7.
		 */
		public static final int android0Of5_0 = 0;
		public static final int android52Of22_17 = 17;
		public static final int android87Of127_46 = 46;
		public static final int android87Of127_98 = 98;
		public static final int android175Of9_0 = 0;
		public static final int android174Of9_3 = 3;
		public static final int android292Of14_12 = 12;
		public static final int android0Of5_1 = 1;
		/**
		 * transientId_3, transientId_4 and transientId_5 are the only index names for the
		 * six-element transientId array, and each selects an AttrValueIds value. Index 3 gives
		 * 2130903533 (entry493), index 4 gives 2130904004 (entry964), and index 5 gives 2130904144
		 * (entry1104). Indices 0 to 2 have no name.
		 */
		public static final int transientId_3 = 3;
		public static final int android52Of22_18 = 18;
		public static final int android87Of127_47 = 47;
		public static final int android87Of127_99 = 99;
		public static final int android175Of9_1 = 1;
		public static final int android174Of9_4 = 4;
		public static final int android292Of14_13 = 13;
		public static final int android0Of5_2 = 2;
		/**
		 * Twenty-nine plain keyword names (ifId, forId, newId and so on up to abstractId) take
		 * each value from 0 to 28 exactly once, matching the 29 elements of the doId array.
		 * abstractId = 28 is the largest of them. doId[28] is 2130904144, the value of
		 * AttrValueIds.entry1104.
		 */
		public static final int abstractId = 28;
		public static final int transientId_4 = 4;
		public static final int android52Of22_19 = 19;
		public static final int android87Of127_48 = 48;
		public static final int android87Of127_100 = 100;
		public static final int android175Of9_2 = 2;
		public static final int android174Of9_5 = 5;
		public static final int android0Of5_3 = 3;
		public static final int breakId = 8;
		public static final int transientId_5 = 5;
		public static final int android52Of22_20 = 20;
		public static final int android87Of127_49 = 49;
		public static final int android87Of127_101 = 101;
		public static final int android175Of9_3 = 3;
		public static final int android174Of9_6 = 6;
		/**
		 * android149Of16[0] is 16842901, which is 16842752 + 149. The array's last four elements
		 * (indices 12 to 15) equal the last four of android52Of22's closing six values.
		 */
		public static final int android149Of16_0 = 0;
		public static final int android0Of5_4 = 4;
		public static final int caseId = 4;
		public static final int catchId = 9;
		public static final int classId = 10;
		public static final int constId = 11;
		public static final int android52Of22_21 = 21;
		public static final int android87Of127_50 = 50;
		public static final int android87Of127_102 = 102;
		public static final int android175Of9_4 = 4;
		public static final int android174Of9_7 = 7;
		public static final int android149Of16_1 = 1;
		public static final int defaultId = 23;
		/**
		 * app408Of2 holds the values of AttrValueIds.entry408 and entry538. 408 matches its first
		 * element, because 2130903448 − 2130903040 = 408.
		 */
		public static final int app408Of2_0 = 0;
		public static final int android87Of127_51 = 51;
		public static final int android87Of127_103 = 103;
		public static final int android175Of9_5 = 5;
		public static final int android174Of9_8 = 8;
		public static final int android149Of16_2 = 2;
		/**
		 * android212Of3[1] and [2] are 2130903117 and 2130903118, the values of
		 * AttrValueIds.entry77 and entry78. android212Of3[0] is 16842964, which is 16842752 + 212.
		 */
		public static final int android212Of3_0 = 0;
		public static final int elseId = 5;
		public static final int extendsId = 24;
		public static final int app408Of2_1 = 1;
		public static final int android87Of127_0 = 0;
		public static final int android87Of127_52 = 52;
		public static final int android87Of127_104 = 104;
		public static final int android175Of9_6 = 6;
		public static final int android149Of16_3 = 3;
		public static final int android212Of3_1 = 1;
		public static final int finalId = 12;
		public static final int finallyId = 25;
		public static final int forId = 1;
		public static final int android87Of127_1 = 1;
		public static final int android87Of127_53 = 53;
		public static final int android87Of127_105 = 105;
		public static final int android175Of9_7 = 7;
		/**
		 * android374Of3[2] is 2130903834, the value of AttrValueIds.entry794. The two elements
		 * before it are below 2130903040.
		 */
		public static final int android374Of3_0 = 0;
		public static final int android149Of16_4 = 4;
		public static final int android212Of3_2 = 2;
		public static final int gotoId = 6;
		/**
		 * android242Of8[2] is 2130903170, the value of AttrValueIds.entry130. Index 1 holds
		 * 2130903169, offset 129, for which AttrValueIds has no named constant.
		 */
		public static final int android242Of8_0 = 0;
		public static final int android87Of127_2 = 2;
		public static final int android87Of127_54 = 54;
		public static final int android87Of127_106 = 106;
		public static final int android175Of9_8 = 8;
		public static final int android374Of3_1 = 1;
		public static final int android149Of16_5 = 5;
		public static final int android242Of8_1 = 1;
		public static final int android87Of127_3 = 3;
		public static final int android87Of127_55 = 55;
		public static final int android87Of127_107 = 107;
		public static final int android374Of3_2 = 2;
		public static final int android149Of16_6 = 6;
		/**
		 * All three elements of android208Of3 are below 2130903040. Index 1 holds 16842994, the
		 * same value as android242Of8[0].
		 */
		public static final int android208Of3_0 = 0;
		/**
		 * ifId, implementsId, interfaceId and strictfpId all equal 0, and forId and instanceofId
		 * both equal 1. Since these are compile-time constants, two of them with the same value
		 * cannot label cases in one switch statement, because duplicate case labels fail to
		 * compile.
		 */
		public static final int ifId = 0;
		public static final int implementsId = 0;
		public static final int importId = 16;
		public static final int instanceofId = 1;
		public static final int interfaceId = 0;
		public static final int android242Of8_2 = 2;
		public static final int android87Of127_4 = 4;
		public static final int android87Of127_56 = 56;
		public static final int android87Of127_108 = 108;
		public static final int android179Of4_0 = 0;
		public static final int android149Of16_7 = 7;
		public static final int android208Of3_1 = 1;
		public static final int android242Of8_3 = 3;
		public static final int android87Of127_5 = 5;
		public static final int android87Of127_57 = 57;
		public static final int android87Of127_109 = 109;
		public static final int android179Of4_1 = 1;
		/**
		 * app943Of1 has one element, 2130903983, the value of AttrValueIds.entry943, so
		 * app943Of1_0 is its only valid index.
		 */
		public static final int app943Of1_0 = 0;
		public static final int android149Of16_8 = 8;
		public static final int android208Of3_2 = 2;
		public static final int android242Of8_4 = 4;
		public static final int android87Of127_6 = 6;
		public static final int android87Of127_58 = 58;
		public static final int android87Of127_110 = 110;
		public static final int android179Of4_2 = 2;
		public static final int android149Of16_9 = 9;
		public static final int android242Of8_5 = 5;
		public static final int android87Of127_7 = 7;
		public static final int android87Of127_59 = 59;
		public static final int android87Of127_111 = 111;
		public static final int android179Of4_3 = 3;
		/**
		 * app797Of2 holds the values of AttrValueIds.entry797 (index 0) and entry803 (index 1).
		 */
		public static final int app797Of2_0 = 0;
		public static final int android149Of16_10 = 10;
		public static final int android242Of8_6 = 6;
		public static final int android87Of127_8 = 8;
		public static final int android87Of127_60 = 60;
		public static final int android87Of127_112 = 112;
		public static final int app797Of2_1 = 1;
		public static final int android149Of16_11 = 11;
		public static final int nativeId = 17;
		public static final int newId = 2;
		public static final int android242Of8_7 = 7;
		public static final int android87Of127_9 = 9;
		public static final int android87Of127_61 = 61;
		public static final int android87Of127_113 = 113;
		/**
		 * android684Of2 holds 16843436 and 16843437, two consecutive values below 2130903040. The
		 * first is 16842752 + 684.
		 */
		public static final int android684Of2_0 = 0;
		public static final int android149Of16_12 = 12;
		public static final int android87Of127_10 = 10;
		public static final int android87Of127_62 = 62;
		public static final int android87Of127_114 = 114;
		public static final int android684Of2_1 = 1;
		public static final int android218Of17_0 = 0;
		public static final int android149Of16_13 = 13;
		public static final int packageId = 26;
		public static final int privateId = 27;
		public static final int publicId = 18;
		/**
		 * android281Of4[1] is 2130903975, the value of AttrValueIds.entry935. Indices 2 and 3 hold
		 * 2130904128 and 2130904130, at offsets 1088 and 1090.
		 */
		public static final int android281Of4_0 = 0;
		public static final int android87Of127_11 = 11;
		public static final int android87Of127_63 = 63;
		public static final int android87Of127_115 = 115;
		public static final int android218Of17_1 = 1;
		public static final int android149Of16_14 = 14;
		public static final int android281Of4_1 = 1;
		public static final int android87Of127_12 = 12;
		public static final int android87Of127_64 = 64;
		public static final int android87Of127_116 = 116;
		/**
		 * All six elements of android14Of6 are below 2130903040. Five of them (16842766, 16842960,
		 * 16843156, 16843230 and 16843231) are also elements of android2Of23, but at different
		 * indices.
		 */
		public static final int android14Of6_0 = 0;
		public static final int android218Of17_2 = 2;
		public static final int android149Of16_15 = 15;
		public static final int returnId = 19;
		public static final int android281Of4_2 = 2;
		public static final int android87Of127_13 = 13;
		public static final int android87Of127_65 = 65;
		public static final int android87Of127_117 = 117;
		public static final int android14Of6_1 = 1;
		public static final int android218Of17_3 = 3;
		public static final int staticId = 20;
		public static final int strictfpId = 0;
		public static final int superId = 13;
		public static final int switchId = 21;
		/**
		 * synchronizedId = 2 here is an index, not the identifier AttrValueIds.synchronizedId
		 * (2130903086). Names shared across holders carry unrelated kinds of value.
		 */
		public static final int synchronizedId = 2;
		public static final int android281Of4_3 = 3;
		public static final int android87Of127_14 = 14;
		public static final int android87Of127_66 = 66;
		public static final int android87Of127_118 = 118;
		public static final int android14Of6_2 = 2;
		public static final int android218Of17_4 = 4;
		public static final int android175Of30_0 = 0;
		public static final int thisId = 7;
		public static final int throwId = 14;
		public static final int throwsId = 22;
		public static final int tryId = 3;
		public static final int android87Of127_15 = 15;
		public static final int android87Of127_67 = 67;
		public static final int android87Of127_119 = 119;
		public static final int android14Of6_3 = 3;
		public static final int android218Of17_5 = 5;
		public static final int android175Of30_1 = 1;
		/**
		 * android322Of4[1] to [3] are the values of AttrValueIds.entry1084, entry1085 and
		 * entry1086. android322Of4[0], 16843074, is also android292Of14[2].
		 */
		public static final int android322Of4_0 = 0;
		public static final int android87Of127_16 = 16;
		public static final int android87Of127_68 = 68;
		public static final int android87Of127_120 = 120;
		public static final int android14Of6_4 = 4;
		public static final int android218Of17_6 = 6;
		public static final int android175Of30_2 = 2;
		public static final int android322Of4_1 = 1;
		public static final int android87Of127_17 = 17;
		public static final int android87Of127_69 = 69;
		public static final int android87Of127_121 = 121;
		public static final int android14Of6_5 = 5;
		public static final int android218Of17_7 = 7;
		public static final int android175Of30_3 = 3;
		public static final int whileId = 15;
		public static final int android322Of4_2 = 2;
		public static final int android87Of127_18 = 18;
		public static final int android87Of127_70 = 70;
		public static final int android87Of127_122 = 122;
		public static final int android218Of17_8 = 8;
		public static final int android175Of30_4 = 4;
		public static final int android322Of4_3 = 3;
		public static final int android87Of127_19 = 19;
		public static final int android87Of127_71 = 71;
		public static final int android87Of127_123 = 123;
		public static final int android2Of23_0 = 0;
		public static final int android218Of17_9 = 9;
		public static final int android175Of30_5 = 5;
		public static final int android87Of127_20 = 20;
		public static final int android87Of127_72 = 72;
		public static final int android87Of127_124 = 124;
		public static final int android2Of23_1 = 1;
		public static final int android218Of17_10 = 10;
		public static final int android175Of30_6 = 6;
		/**
		 * Each of the 29 elements is the value of an AttrValueIds entryN constant, in ascending
		 * order from entry67's 2130903107 to entry1104's 2130904144. Indexing with the plain
		 * keyword names gives, for example, doId[ifId] = doId[0] = 2130903107. Like the four
		 * arrays after it, this name does not carry a first entry and size, so its length has to
		 * be read from the literal.
		 */
		public static final int[] doId = { 2130903107, 2130903115, 2130903116,
				2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
				2130903339, 2130903377, 2130903394, 2130903395, 2130903426,
				2130903533, 2130903540, 2130903547, 2130903548, 2130903552,
				2130903571, 2130903594, 2130903716, 2130903819, 2130903871,
				2130903882, 2130903883, 2130904000, 2130904004, 2130904131,
				2130904144 };
		/**
		 * continueId has length 1, so 0 is its only valid index. Its element, 16842931, equals
		 * android179Of4[0].
		 */
		public static final int[] continueId = { 16842931 };
		/**
		 * volatileId has length 1; its only element, 16843071, is below 2130903040.
		 */
		public static final int[] volatileId = { 16843071 };
		/**
		 * protectedId has length 0: its length reads as 0, and reading any index throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int[] protectedId = {};
		/**
		 * transientId's six elements ascend from entry67's 2130903107 to entry1104's 2130904144.
		 * Five of them also appear in doId; 2130903271 (entry231) is the exception.
		 */
		public static final int[] transientId = { 2130903107, 2130903115,
				2130903271, 2130903533, 2130904004, 2130904144 };
		/**
		 * app408Of2_0 and app408Of2_1 select 2130903448 and 2130903578 respectively.
		 */
		public static final int[] app408Of2 = { 2130903448, 2130903578 };
		/**
		 * Index 0 holds 16842994 (16842752 + 242). Indices 1 to 7 all hold values above
		 * 2130903040, ascending, from offset 129 up to offset 917 (AttrValueIds.entry917).
		 */
		public static final int[] android242Of8 = { 16842994, 2130903169, 2130903170,
				2130903705, 2130903706, 2130903815, 2130903953, 2130903957 };
		/**
		 * Index 0 holds 16843033 (16842752 + 281), and the three higher elements follow at offsets
		 * 935, 1088 and 1090.
		 */
		public static final int[] android281Of4 = { 16843033, 2130903975, 2130904128,
				2130904130 };
		/**
		 * Index 0 holds 16843074 (16842752 + 322), followed by the consecutive values 2130904124
		 * to 2130904126.
		 */
		public static final int[] android322Of4 = { 16843074, 2130904124, 2130904125,
				2130904126 };
		/**
		 * Each non-empty array here lists its elements in ascending order, so any values below
		 * 2130903040 come before those taken from AttrValueIds. All seven elements of this array
		 * are below that boundary. Its first element, 16842804, is also android52Of22[0].
		 */
		public static final int[] android52Of7 = { 16842804, 16843117, 16843118, 16843119,
				16843120, 16843666, 16843667 };
		/**
		 * One value below 2130903040 at index 0 is followed by twenty-one AttrValueIds-range
		 * values. The last two, 2130904045 and 2130904100, are also the last two elements of
		 * android149Of16.
		 */
		public static final int[] android52Of22 = { 16842804, 2130903101, 2130903102,
				2130903103, 2130903104, 2130903105, 2130903407, 2130903408,
				2130903409, 2130903410, 2130903412, 2130903413, 2130903414,
				2130903415, 2130903430, 2130903481, 2130903512, 2130903521,
				2130903620, 2130903698, 2130904045, 2130904100 };
		/**
		 * android87Of127 holds 127 elements. Two are below 2130903040 (16842839 = 16842752 + 87 at
		 * index 0 and 16842926 at index 1), and 125 are AttrValueIds-range values from 2130903042
		 * up to 2130904206. Indices 2 to 14 match offsets 2 to 14 one for one; after the gap at
		 * 2130903055 they no longer line up.
		 */
		public static final int[] android87Of127 = { 16842839, 16842926, 2130903042,
				2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
				2130903048, 2130903049, 2130903050, 2130903051, 2130903052,
				2130903053, 2130903054, 2130903056, 2130903057, 2130903058,
				2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
				2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
				2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
				2130903074, 2130903078, 2130903082, 2130903083, 2130903084,
				2130903085, 2130903100, 2130903144, 2130903162, 2130903163,
				2130903164, 2130903165, 2130903166, 2130903172, 2130903173,
				2130903219, 2130903229, 2130903284, 2130903285, 2130903286,
				2130903288, 2130903289, 2130903290, 2130903291, 2130903308,
				2130903310, 2130903321, 2130903349, 2130903391, 2130903392,
				2130903393, 2130903397, 2130903402, 2130903419, 2130903420,
				2130903423, 2130903424, 2130903425, 2130903547, 2130903565,
				2130903701, 2130903702, 2130903703, 2130903704, 2130903707,
				2130903708, 2130903709, 2130903710, 2130903711, 2130903712,
				2130903713, 2130903714, 2130903715, 2130903845, 2130903846,
				2130903847, 2130903870, 2130903872, 2130903890, 2130903892,
				2130903893, 2130903894, 2130903933, 2130903934, 2130903935,
				2130903936, 2130903967, 2130903968, 2130904011, 2130904068,
				2130904070, 2130904071, 2130904072, 2130904074, 2130904075,
				2130904076, 2130904077, 2130904088, 2130904089, 2130904146,
				2130904147, 2130904149, 2130904150, 2130904183, 2130904197,
				2130904198, 2130904199, 2130904200, 2130904201, 2130904202,
				2130904203, 2130904204, 2130904205, 2130904206 };
		/**
		 * The only element is 2130903086, which is 2130903040 + 46, the number carried in the
		 * array's name.
		 */
		public static final int[] app46Of1 = { 2130903086 };
		/**
		 * Three values below 2130903040 at indices 0 to 2 are followed by 2130903087 (entry47) and
		 * 2130903616 (offset 576).
		 */
		public static final int[] android421Of5 = { 16843173, 16843551, 16844359,
				2130903087, 2130903616 };
		/**
		 * Index 0 holds 16843015 (16842752 + 263). Indices 1 to 3 hold offsets 127, 134 and 135;
		 * the last two are AttrValueIds.entry134 and entry135.
		 */
		public static final int[] android263Of4 = { 16843015, 2130903167, 2130903174,
				2130903175 };
		/**
		 * Each element is 2130903040 plus an offset that has a named entryN constant in
		 * AttrValueIds. The first offset, 56, supplies the array's name.
		 */
		public static final int[] app56Of8 = { 2130903096, 2130903097, 2130903125,
				2130903283, 2130903411, 2130903526, 2130903966, 2130904112 };
		/**
		 * android175Of9 starts with 16842927, the same value as android175Of30. Five values below
		 * 2130903040 (indices 0 to 4) are followed by entry355, entry360, entry731 and entry909 at
		 * indices 5 to 8.
		 */
		public static final int[] android175Of9 = { 16842927, 16842948, 16843046,
				16843047, 16843048, 2130903395, 2130903400, 2130903771,
				2130903949 };
		/**
		 * All four elements are below 2130903040 and ascend, so the android179Of4_0 to _3 indices
		 * select only those values.
		 */
		public static final int[] android179Of4 = { 16842931, 16842996, 16842997,
				16843137 };
		/**
		 * android684Of2_0 selects 16843436 and android684Of2_1 selects the next value, 16843437.
		 */
		public static final int[] android684Of2 = { 16843436, 16843437 };
		/**
		 * All six elements are below 2130903040. The first, 16842766, is 16842752 + 14, and the
		 * last three values are consecutive.
		 */
		public static final int[] android14Of6 = { 16842766, 16842960, 16843156,
				16843230, 16843231, 16843232 };
		/**
		 * Thirteen values below 2130903040 fill indices 0 to 12. Indices 13, 14 and 15 hold
		 * AttrValueIds.finalId, strictfpId and volatileId (2130903055, 2130903075 and 2130903077).
		 * Index 21 holds 2130903947, the value of entry907.
		 */
		public static final int[] android2Of23 = { 16842754, 16842766, 16842960,
				16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
				16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075,
				2130903077, 2130903088, 2130903333, 2130903558, 2130903559,
				2130903826, 2130903947, 2130904152 };
		/**
		 * Index 0 holds 16842926 (16842752 + 174), indices 1 to 6 hold 16843052 to 16843057, and
		 * indices 7 and 8 hold AttrValueIds.entry836 and entry954.
		 */
		public static final int[] android174Of9 = { 16842926, 16843052, 16843053,
				16843054, 16843055, 16843056, 16843057, 2130903876, 2130903994 };
		/**
		 * Index 0 holds 16843126, the same value as android178Of5[1]. Index 2 holds
		 * AttrValueIds.entry794's value.
		 */
		public static final int[] android374Of3 = { 16843126, 16843465, 2130903834 };
		/**
		 * The single element, 2130903983, is 2130903040 + 943, the value of AttrValueIds.entry943.
		 */
		public static final int[] app943Of1 = { 2130903983 };
		/**
		 * 2130903837 − 2130903040 = 797 supplies the array's name; the second element is
		 * entry803's 2130903843.
		 */
		public static final int[] app797Of2 = { 2130903837, 2130903843 };
		/**
		 * Four values below 2130903040 (indices 0 to 3) are followed by thirteen AttrValueIds
		 * values. Index 4 holds entry224 and index 16 holds entry1149.
		 */
		public static final int[] android218Of17 = { 16842970, 16843039, 16843296,
				16843364, 2130903264, 2130903324, 2130903386, 2130903528,
				2130903560, 2130903622, 2130903887, 2130903888, 2130903931,
				2130903932, 2130903999, 2130904008, 2130904189 };
		/**
		 * Index 0 holds 16842930 (16842752 + 178). The last element, entry831's 2130903871, is
		 * shared with the doId and android175Of30 arrays.
		 */
		public static final int[] android178Of5 = { 16842930, 16843126, 16843131,
				16843362, 2130903871 };
		/**
		 * Three values below 2130903040 come first, with index 2 holding 16843074, shared with
		 * android322Of4. The eleven above-boundary elements are each a named AttrValueIds entry,
		 * from entry912 at index 3 to entry1125 at index 13.
		 */
		public static final int[] android292Of14 = { 16843044, 16843045, 16843074,
				2130903952, 2130903969, 2130904009, 2130904010, 2130904012,
				2130904118, 2130904119, 2130904120, 2130904157, 2130904164,
				2130904165 };
		/**
		 * Twelve values below 2130903040 fill indices 0 to 11, starting at 16842901 (16842752 +
		 * 149). The four above-boundary elements sit at offsets 472, 481, 1005 and 1060.
		 */
		public static final int[] android149Of16 = { 16842901, 16842902, 16842903,
				16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
				16843108, 16843692, 16844165, 2130903512, 2130903521,
				2130904045, 2130904100 };
		/**
		 * Two values below 2130903040 (16842927 and 16843072) are followed by twenty-eight
		 * AttrValueIds values. Index 2 holds 2130903168, at offset 128, and index 29 holds
		 * entry1103's 2130904143.
		 */
		public static final int[] android175Of30 = { 16842927, 16843072, 2130903168,
				2130903272, 2130903273, 2130903334, 2130903335, 2130903336,
				2130903337, 2130903338, 2130903339, 2130903716, 2130903718,
				2130903764, 2130903772, 2130903816, 2130903817, 2130903871,
				2130904000, 2130904002, 2130904003, 2130904131, 2130904135,
				2130904136, 2130904137, 2130904138, 2130904139, 2130904140,
				2130904142, 2130904143 };
		/**
		 * Index 0 holds 16842752, the lowest value in any array here. Index 1 holds 16842970, also
		 * android218Of17[0]. Indices 2 to 4 hold AttrValueIds.entry799, entry802 and entry1070.
		 */
		public static final int[] android0Of5 = { 16842752, 16842970, 2130903839,
				2130903842, 2130904110 };
		/**
		 * android212Of3_0 selects 16842964, and android212Of3_1 and _2 select AttrValueIds.entry77
		 * and entry78.
		 */
		public static final int[] android212Of3 = { 16842964, 2130903117, 2130903118 };
		/**
		 * All three elements are below 2130903040: 16842960 (16842752 + 208), then 16842994 and
		 * 16842995.
		 */
		public static final int[] android208Of3 = { 16842960, 16842994, 16842995 };
	}
}
