/*
 * Rewrites a fixed set of integer words held in a shared CipherState through one long
 * straight-line run of AND, OR, XOR and AND-NOT steps, with no loops, branches or shifts, so each
 * bit position of every word is computed independently of the others. RoundFunction keeps the
 * CipherState it was built with and implements RoundStep through transform, which reads and writes
 * that object's fields directly. Many words serve both as inputs and as scratch space and are
 * overwritten partway through, so the statement order is part of the result. The words left by one
 * call are the starting values of the next call.
 */
package com.pribelio.cipher;

/**
 * Package-private step that rewrites words of a CipherState in place. The constructor stores the
 * reference it is given, not a copy, so every change transform makes is visible to any other holder of
 * the same CipherState object.
 */
final class RoundFunction implements RoundStep {
    /**
     * Final only fixes which CipherState this step works on; the words inside that object are
     * rewritten on every transform call, and nothing here resets them between calls.
     */
    private final CipherState state;

    /**
     * No null check here: a null state is accepted and only fails with a NullPointerException at
     * the first field read in transform.
     */
    RoundFunction(CipherState state) {
        // The reference is kept as given, so two RoundFunction objects built on one CipherState
        // act on the same words, and each one's calls start from whatever the other left behind.
        this.state = state;
    }

    // Bit-sliced boolean network over the shared state words; the byte arrays are not touched here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The first three steps compute w83 = w140 ^ (w164 & ~(w81 ^ w83)), using w83 as the
        // accumulator. In the low four bits, w81 = 1100 and w83 = 1010 give 0110, whose complement
        // is 1001; with w164 = 1111 that stays 1001, and w140 = 0011 turns it into 1010.
        state.w83 = state.w81 ^ state.w83;
        state.w83 = state.w164 & (~state.w83);
        state.w83 = state.w140 ^ state.w83;
        // w31 absorbs its incoming value. Every later read of w31 sees the new value, and a second
        // call to transform starts from it, so calling transform twice does not repeat the same step.
        state.w31 = state.w83 ^ state.w31;
        // From here w31 holds its updated value, and the following statements build AND, OR, XOR
        // and AND-NOT combinations of w31 with w63, w39 and w15 into scratch words such as w140,
        // w81 and w155, which are read much further down, so each one's content depends on where
        // it is read.
        state.w83 = state.w15 | state.w31;
        state.w140 = state.w63 | state.w31;
        state.w81 = state.w31 & state.w63;
        state.w18 = state.w39 & state.w81;
        state.w155 = state.w63 ^ state.w31;
        state.w153 = state.w39 & (~state.w155);
        state.w153 = state.w140 ^ state.w153;
        state.w48 = state.w39 & state.w155;
        // w48 was just set to w39 & w155, so XORing w155 back in leaves w155 & ~w39: for w155 =
        // 1100 and w39 = 1010 the AND is 1000, and 1000 ^ 1100 = 0100.
        state.w48 = state.w155 ^ state.w48;
        state.w160 = state.w39 & (~state.w155);
        state.w95 = state.w155 ^ state.w39;
        state.w58 = state.w39 & (~state.w31);
        state.w178 = state.w39 & state.w31;
        state.w178 = state.w140 ^ state.w178;
        // w140 has already been read for w153 and w178 above, so it can now be overwritten with
        // w39 & w31; moving this line earlier would change both of those results.
        state.w140 = state.w39 & state.w31;
        state.w140 = state.w81 ^ state.w140;
        // w81 switches from w31 & w63, already consumed by w18 and w140, to w31 & w15; this new
        // value stays untouched until it is combined with w7 much further down.
        state.w81 = state.w31 & state.w15;
        state.w179 = state.w63 & (~state.w31);
        state.w180 = state.w39 & (~state.w179);
        state.w181 = state.w179 | state.w31;
        state.w182 = state.w39 & state.w181;
        state.w182 = state.w179 ^ state.w182;
        // w147 absorbs w181 while w181 still equals w179 | w31; the next line overwrites w181, so
        // these two statements cannot be swapped.
        state.w147 = state.w181 ^ state.w147;
        state.w181 = state.w39 & state.w181;
        state.w181 = state.w155 ^ state.w181;
        state.w179 = state.w39 & (~state.w179);
        state.w155 = state.w39 & state.w31;
        state.w155 = state.w63 ^ state.w155;
        state.w183 = state.w39 & (~state.w31);
        state.w184 = state.w31 & (~state.w63);
        state.w185 = state.w31 & (~state.w184);
        state.w180 = state.w185 ^ state.w180;
        // w85 folds in its incoming value here and is next read when it is masked with w47 after
        // w47 is updated.
        state.w85 = state.w185 ^ state.w85;
        state.w185 = state.w39 & (~state.w184);
        state.w185 = state.w184 ^ state.w185;
        state.w183 = state.w184 ^ state.w183;
        state.w186 = state.w39 & (~state.w184);
        state.w186 = state.w31 ^ state.w186;
        state.w187 = state.w184 ^ state.w39;

        // This block reads the incoming w24 and w32; both are replaced later in the sequence, so
        // these lines see the values from before the call while later lines see the updated words.
        state.w145 = state.w24 ^ state.w145;
        state.w188 = state.w145 & state.w149;
        state.w188 = state.w62 ^ state.w188;
        state.w188 = state.w40 & (~state.w188);
        state.w188 = state.w170 ^ state.w188;
        state.w107 = state.w188 ^ state.w107;
        state.w37 = state.w107 ^ state.w37;
        state.w120 = state.w145 ^ state.w120;
        state.w120 = state.w40 & (~state.w120);
        state.w120 = state.w77 ^ state.w120;
        state.w120 = state.w120 & (~state.w32);
        state.w25 = state.w145 ^ state.w25;
        state.w103 = state.w25 ^ state.w103;
        state.w120 = state.w103 ^ state.w120;
        state.w89 = state.w120 ^ state.w89;

        // w0 is cleared where the incoming w129 is set; w129 is updated only further down, and w0
        // is rewritten several more times as scratch before the end.
        state.w0 = state.w0 & (~state.w129);
        state.w169 = state.w0 ^ state.w169;
        state.w109 = state.w169 ^ state.w109;
        state.w109 = state.w75 & (~state.w109);
        state.w109 = state.w16 ^ state.w109;
        state.w42 = state.w109 ^ state.w42;
        // w109 was just consumed into w42, so it is reused to hold w152 ^ w42 until it is read
        // when w166 is built.
        state.w109 = state.w152 ^ state.w42;

        // From here w42 carries the value produced above, and most following pairs of steps mask
        // one word with w42, plain or complemented, and then mix it with a partner word, often
        // under w26 and w124.
        state.w80 = state.w42 & (~state.w80);
        state.w141 = state.w42 & state.w141;
        state.w141 = state.w151 ^ state.w141;
        state.w141 = state.w26 & (~state.w141);
        state.w151 = state.w42 & (~state.w34);
        state.w151 = state.w13 ^ state.w151;
        state.w151 = state.w26 & state.w151;
        state.w13 = state.w42 & state.w50;
        state.w13 = state.w59 ^ state.w13;
        state.w144 = state.w42 & state.w144;
        state.w144 = state.w26 & state.w144;
        state.w144 = state.w80 ^ state.w144;
        // An OR with w124 forces its set positions to 1 whatever the other operand holds: with
        // w124 = 0101 and w144 = 0010 the result is 0111.
        state.w144 = state.w124 | state.w144;
        state.w78 = state.w42 & state.w78;
        state.w78 = state.w138 ^ state.w78;
        state.w27 = state.w42 & state.w27;
        state.w27 = state.w26 & (~state.w27);
        state.w165 = state.w42 & (~state.w165);
        state.w165 = state.w152 ^ state.w165;
        state.w165 = state.w26 & (~state.w165);
        state.w165 = state.w78 ^ state.w165;
        state.w165 = state.w124 | state.w165;
        state.w52 = state.w42 & (~state.w52);
        state.w52 = state.w137 ^ state.w52;
        state.w141 = state.w52 ^ state.w141;
        state.w165 = state.w141 ^ state.w165;
        // w7 absorbs the combined value, and the next lines split w7 and w37 into per-bit cases:
        // w165 and w52 both end as w7 & ~w37, w137 as w7 & w37, w78 as w37 & ~w7, and w141 keeps
        // w7 | w37. For w7 = 1100 and w37 = 1010 these are 0100, 1000, 0010 and 1110.
        state.w7 = state.w165 ^ state.w7;
        // w81 still holds w31 & w15 from the opening block, so this clears from w7 the positions
        // where both w31 and w15 are set.
        state.w81 = state.w7 & (~state.w81);
        state.w165 = state.w7 & (~state.w37);
        state.w141 = state.w37 | state.w7;
        state.w52 = state.w141 & (~state.w37);
        state.w137 = state.w7 & state.w37;
        state.w78 = state.w37 & (~state.w7);
        state.w79 = state.w42 & state.w79;
        state.w79 = state.w106 ^ state.w79;
        state.w151 = state.w79 ^ state.w151;
        state.w151 = state.w124 | state.w151;
        state.w110 = state.w42 & (~state.w110);
        state.w110 = state.w116 ^ state.w110;
        state.w110 = state.w26 & state.w110;
        state.w110 = state.w13 ^ state.w110;
        state.w151 = state.w110 ^ state.w151;
        // w47 is updated here and used straight away to mask w85; w85 is XORed again later with a
        // value derived from w55.
        state.w47 = state.w151 ^ state.w47;
        state.w85 = state.w47 & (~state.w85);
        state.w166 = state.w42 & state.w166;
        state.w166 = state.w35 ^ state.w166;
        state.w166 = state.w26 & state.w166;
        state.w166 = state.w109 ^ state.w166;
        state.w142 = state.w42 & (~state.w142);
        state.w142 = state.w118 ^ state.w142;
        state.w73 = state.w42 & (~state.w73);
        state.w73 = state.w69 ^ state.w73;
        state.w73 = state.w26 & (~state.w73);
        state.w73 = state.w142 ^ state.w73;
        state.w73 = state.w73 & (~state.w124);
        state.w73 = state.w166 ^ state.w73;
        state.w161 = state.w73 ^ state.w161;
        // w73 is reused for w161 | w134 right after feeding w161; this new value is later mixed
        // with w147 and then masked by the complement of w41.
        state.w73 = state.w161 | state.w134;
        state.w3 = state.w3 & (~state.w42);
        state.w3 = state.w138 ^ state.w3;
        state.w27 = state.w3 ^ state.w27;
        state.w144 = state.w27 ^ state.w144;
        state.w21 = state.w144 ^ state.w21;
        // w19 starts from its incoming value and the current w0; once w128 and w38 are updated,
        // w19 is reused as scratch for a different quantity.
        state.w19 = state.w19 & (~state.w0);
        state.w19 = state.w117 & (~state.w19);
        state.w19 = state.w131 ^ state.w19;
        state.w128 = state.w19 ^ state.w128;
        // w38 changes here, and nearly every statement in the long stretch that follows reads this
        // value together with w54, w132, w76, w46 or w56; w38 receives a further XOR update much
        // later, after that stretch.
        state.w38 = state.w128 ^ state.w38;
        // w128 was just folded into w38 and is free, so it is rebuilt from w38 & ~w66 and w43,
        // then split into w19 = w128 & ~w54 before w128 itself becomes w54 | w128; reversing those
        // two lines would make w19 use the OR result.
        state.w128 = state.w38 & (~state.w66);
        state.w128 = state.w43 ^ state.w128;
        state.w19 = state.w128 & (~state.w54);
        state.w128 = state.w54 | state.w128;
        state.w131 = state.w157 ^ state.w38;
        state.w144 = state.w131 & (~state.w54);
        state.w111 = state.w131 ^ state.w111;
        state.w27 = state.w125 ^ state.w38;
        state.w27 = state.w27 & (~state.w54);
        state.w3 = state.w38 & state.w164;
        state.w3 = state.w43 ^ state.w3;
        // The OR with the updated w38 forces ones wherever w38 is set; for w88 = 0001 and w38 =
        // 0110 the value becomes 0111 before w17 is XORed in.
        state.w88 = state.w88 | state.w38;
        state.w88 = state.w17 ^ state.w88;
        state.w143 = state.w38 | state.w143;
        state.w143 = state.w104 ^ state.w143;
        state.w143 = state.w132 | state.w143;
        // w104 is given two different formulas in a row; the first one feeds w100 on the next
        // line, and the second is the one read when w100 is extended further down.
        state.w104 = state.w57 ^ state.w38;
        state.w100 = state.w104 ^ state.w100;
        state.w104 = state.w38 & (~state.w164);
        state.w104 = state.w157 ^ state.w104;
        state.w90 = state.w90 | state.w38;
        state.w90 = state.w96 ^ state.w90;
        state.w17 = state.w68 | state.w38;
        state.w17 = state.w132 | state.w17;
        state.w138 = state.w38 & state.w43;
        state.w166 = state.w138 & (~state.w54);
        state.w142 = state.w38 & state.w30;
        state.w142 = state.w30 ^ state.w142;
        state.w144 = state.w142 ^ state.w144;
        state.w142 = state.w38 & (~state.w91);
        state.w142 = state.w43 ^ state.w142;
        state.w19 = state.w142 ^ state.w19;
        state.w19 = state.w76 | state.w19;
        state.w146 = state.w38 & state.w146;
        state.w146 = state.w126 ^ state.w146;
        state.w142 = state.w133 & (~state.w38);
        state.w142 = state.w92 ^ state.w142;
        state.w142 = state.w142 & (~state.w132);
        state.w142 = state.w113 ^ state.w142;
        state.w142 = state.w56 & (~state.w142);
        state.w142 = state.w100 ^ state.w142;
        // w112 absorbs the value built from w133, w92, w113, w56 and w100, and is later combined
        // with w73, w56, w182, w173, w142, w95 and w148.
        state.w112 = state.w142 ^ state.w112;
        state.w142 = state.w38 & state.w30;
        state.w142 = state.w142 & (~state.w54);
        state.w100 = state.w38 & (~state.w30);
        state.w100 = state.w43 ^ state.w100;
        state.w100 = state.w100 & (~state.w54);
        state.w100 = state.w104 ^ state.w100;
        state.w100 = state.w100 & (~state.w76);
        state.w100 = state.w3 ^ state.w100;
        state.w100 = state.w46 | state.w100;
        state.w3 = state.w38 & state.w126;
        state.w17 = state.w3 ^ state.w17;
        state.w17 = state.w56 & state.w17;
        state.w3 = state.w38 & (~state.w164);
        state.w3 = state.w139 ^ state.w3;
        state.w104 = state.w54 | state.w3;
        state.w142 = state.w3 ^ state.w142;
        // w150 picks up ones from w38, loses the positions set in w132 and is then XORed with w88;
        // it is next read when w133 is assembled.
        state.w150 = state.w150 | state.w38;
        state.w150 = state.w87 ^ state.w150;
        state.w150 = state.w150 & (~state.w132);
        state.w150 = state.w88 ^ state.w150;
        state.w88 = state.w38 & state.w164;
        state.w88 = state.w139 ^ state.w88;
        state.w27 = state.w88 ^ state.w27;
        state.w27 = state.w76 | state.w27;
        state.w27 = state.w144 ^ state.w27;
        state.w27 = state.w27 | state.w46;
        state.w144 = state.w38 & state.w157;
        state.w144 = state.w139 ^ state.w144;
        state.w65 = state.w38 & state.w65;
        state.w65 = state.w70 ^ state.w65;
        state.w143 = state.w65 ^ state.w143;
        state.w65 = state.w38 & (~state.w139);
        state.w65 = state.w157 ^ state.w65;
        state.w148 = state.w65 ^ state.w148;
        state.w166 = state.w65 ^ state.w166;
        state.w166 = state.w166 & (~state.w76);
        // w57 is built in one chain that ends in the XOR into w51, then reused at once for w91 ^
        // (w38 & w30); the statement after that reads this new w57 before w91 is overwritten.
        state.w57 = state.w57 | state.w38;
        state.w57 = state.w70 ^ state.w57;
        state.w57 = state.w132 | state.w57;
        state.w57 = state.w90 ^ state.w57;
        state.w57 = state.w56 & state.w57;
        state.w57 = state.w143 ^ state.w57;
        state.w51 = state.w57 ^ state.w51;
        state.w57 = state.w38 & state.w30;
        state.w57 = state.w91 ^ state.w57;
        state.w91 = state.w54 & (~state.w57);
        state.w91 = state.w65 ^ state.w91;
        state.w91 = state.w91 & (~state.w76);
        state.w91 = state.w142 ^ state.w91;
        state.w91 = state.w46 | state.w91;
        state.w57 = state.w54 | state.w57;
        state.w57 = state.w138 ^ state.w57;
        state.w57 = state.w76 | state.w57;
        state.w57 = state.w148 ^ state.w57;
        state.w57 = state.w57 & (~state.w46);
        state.w148 = state.w38 & (~state.w66);
        state.w148 = state.w54 | state.w148;
        state.w148 = state.w144 ^ state.w148;
        state.w19 = state.w148 ^ state.w19;
        state.w100 = state.w19 ^ state.w100;
        // w9 is updated with the accumulated value; the block that follows combines it with w134
        // and w63, and the final AND-NOT with w89 keeps only positions where w89 is clear.
        state.w9 = state.w100 ^ state.w9;

        state.w100 = state.w9 ^ state.w134;
        state.w19 = state.w100 & (~state.w63);
        state.w148 = state.w134 & (~state.w9);
        state.w144 = state.w148 & state.w63;
        state.w138 = state.w134 & (~state.w9);
        state.w142 = state.w134 & state.w9;
        // (w134 & w9) ^ w9 reduces to w9 & ~w134: for w9 = 1100 and w134 = 1010 the AND is 1000
        // and the XOR gives 0100.
        state.w142 = state.w9 ^ state.w142;
        state.w19 = state.w142 ^ state.w19;
        state.w19 = state.w89 & (~state.w19);

        // w133 is read with its incoming value here but after w38 has changed, so its update
        // depends on both the old w133 and the new w38.
        state.w133 = state.w38 & (~state.w133);
        state.w133 = state.w126 ^ state.w133;
        state.w133 = state.w132 | state.w133;
        state.w133 = state.w146 ^ state.w133;
        state.w133 = state.w56 & (~state.w133);
        state.w133 = state.w150 ^ state.w133;
        // w55 absorbs w133 and becomes the main selector for the following block, which re-reads
        // the w31, w63 and w39 scratch words computed at the top.
        state.w55 = state.w133 ^ state.w55;
        // w140 still holds w81 ^ (w39 & w31) from the opening block, with w81 then equal to w31 &
        // w63, and is narrowed here to positions also set in w55.
        state.w140 = state.w140 & state.w55;
        state.w140 = state.w153 ^ state.w140;
        state.w140 = state.w47 & (~state.w140);
        state.w179 = state.w55 | state.w179;
        state.w179 = state.w153 ^ state.w179;
        state.w85 = state.w179 ^ state.w85;
        state.w58 = state.w58 & (~state.w55);
        state.w58 = state.w147 ^ state.w58;
        state.w58 = state.w47 & state.w58;
        state.w179 = state.w180 & state.w55;
        state.w179 = state.w160 ^ state.w179;
        state.w140 = state.w179 ^ state.w140;
        state.w140 = state.w89 & (~state.w140);
        state.w140 = state.w85 ^ state.w140;
        // w86 is XORed with the result and later serves as the main mask in the block driven by
        // w24.
        state.w86 = state.w140 ^ state.w86;
        state.w140 = state.w55 & state.w147;
        state.w140 = state.w63 ^ state.w140;
        state.w187 = state.w55 & (~state.w187);
        state.w187 = state.w8 ^ state.w187;
        state.w187 = state.w47 & (~state.w187);

        state.w184 = state.w184 & state.w55;
        state.w184 = state.w182 ^ state.w184;
        state.w184 = state.w47 & (~state.w184);
        state.w184 = state.w140 ^ state.w184;
        state.w140 = state.w183 & state.w55;
        state.w140 = state.w185 ^ state.w140;
        state.w140 = state.w47 & state.w140;
        state.w185 = state.w55 | state.w63;
        state.w185 = state.w95 ^ state.w185;
        state.w182 = state.w55 & (~state.w95);
        state.w182 = state.w155 ^ state.w182;
        state.w182 = state.w47 & state.w182;
        state.w182 = state.w185 ^ state.w182;
        state.w186 = state.w186 & (~state.w55);
        state.w186 = state.w147 ^ state.w186;
        state.w180 = state.w55 & (~state.w180);
        state.w180 = state.w63 ^ state.w180;
        state.w187 = state.w180 ^ state.w187;
        state.w187 = state.w89 & (~state.w187);
        state.w187 = state.w182 ^ state.w187;
        // w187 ends with an XOR of w56; that value is split against w22 and later combined with
        // w14, after w56 has itself been reused as scratch.
        state.w187 = state.w187 ^ state.w56;
        state.w178 = state.w55 & (~state.w178);
        state.w178 = state.w95 ^ state.w178;
        state.w58 = state.w178 ^ state.w58;
        state.w18 = state.w18 & state.w55;
        state.w18 = state.w48 ^ state.w18;
        state.w140 = state.w18 ^ state.w140;
        state.w140 = state.w89 & (~state.w140);
        state.w140 = state.w184 ^ state.w140;
        // w10 and, just below, w124 take the two values built from w55 and w47; w124 changes after
        // it has already served as a mask above, and its new value is the one read near the end.
        state.w10 = state.w140 ^ state.w10;
        state.w183 = state.w183 & state.w55;
        state.w183 = state.w181 ^ state.w183;
        state.w183 = state.w47 & (~state.w183);
        state.w183 = state.w186 ^ state.w183;
        state.w183 = state.w89 & state.w183;
        state.w183 = state.w58 ^ state.w183;
        state.w124 = state.w183 ^ state.w124;
        // w96 and w68 are refreshed from the updated w38 while w30, w139 and w54 still hold their
        // incoming values.
        state.w96 = state.w38 & (~state.w96);
        state.w96 = state.w68 ^ state.w96;
        state.w96 = state.w96 & (~state.w132);
        state.w68 = state.w38 & (~state.w30);
        state.w68 = state.w139 ^ state.w68;
        state.w68 = state.w68 & state.w54;
        state.w68 = state.w131 ^ state.w68;
        state.w131 = state.w38 & (~state.w164);
        state.w131 = state.w125 ^ state.w131;
        state.w104 = state.w131 ^ state.w104;

        state.w166 = state.w104 ^ state.w166;
        state.w57 = state.w166 ^ state.w57;
        // w129 is updated here, so later uses of w129, starting where w158 and w72 are built, see
        // this value rather than the one read at the start.
        state.w129 = state.w57 ^ state.w129;
        state.w125 = state.w38 & state.w125;
        state.w125 = state.w30 ^ state.w125;
        state.w125 = state.w54 | state.w125;
        state.w125 = state.w3 ^ state.w125;
        state.w125 = state.w125 & (~state.w76);
        state.w125 = state.w68 ^ state.w125;
        state.w91 = state.w125 ^ state.w91;
        // w121 absorbs w91, and the next two lines store w121 | w33 into w91 and w154 & ~w121 into
        // w125.
        state.w121 = state.w91 ^ state.w121;
        state.w91 = state.w121 | state.w33;
        state.w125 = state.w154 & (~state.w121);

        // The same w38 & ~w66 was computed earlier into w128 and w148; here w66 itself is
        // overwritten with it, so the incoming w66 is no longer available after this line.
        state.w66 = state.w38 & (~state.w66);
        state.w66 = state.w127 ^ state.w66;
        state.w128 = state.w66 ^ state.w128;
        state.w128 = state.w76 | state.w128;
        state.w128 = state.w111 ^ state.w128;
        state.w27 = state.w128 ^ state.w27;
        // w61 absorbs the chain, and the following statements tabulate w61 against w7, w37, w31,
        // w15 and their derived words into many scratch words, mostly in the forms a & b, a & ~b,
        // a | b or a ^ b.
        state.w61 = state.w27 ^ state.w61;
        state.w27 = state.w61 & (~state.w7);
        state.w128 = state.w61 & state.w7;
        state.w128 = state.w37 ^ state.w128;
        state.w111 = state.w61 & state.w137;
        state.w66 = state.w61 & state.w7;
        state.w66 = state.w141 ^ state.w66;
        state.w127 = state.w31 & (~state.w61);
        state.w68 = state.w61 & (~state.w15);
        state.w3 = state.w61 & state.w78;
        state.w3 = state.w137 ^ state.w3;
        state.w57 = state.w61 & (~state.w7);
        state.w57 = state.w137 ^ state.w57;
        state.w166 = state.w61 & (~state.w37);
        state.w166 = state.w141 ^ state.w166;
        state.w104 = state.w52 ^ state.w61;
        // w131 = w61 | w31, and w139 = w131 & ~w31 reduces to w61 & ~w31: with w61 = 1100 and w31
        // = 1010 the OR is 1110 and removing w31 leaves 0100.
        state.w131 = state.w61 | state.w31;
        state.w139 = state.w131 & (~state.w31);
        state.w183 = state.w15 | state.w131;
        state.w58 = state.w131 & (~state.w15);
        state.w186 = state.w61 & state.w31;
        // w186 is w61 & w31, so w181 = w31 & ~w186 equals w31 & ~w61; with the sample values above
        // that is 1010 & ~1000 = 0010.
        state.w181 = state.w31 & (~state.w186);
        state.w140 = state.w181 & (~state.w15);
        state.w184 = state.w15 | state.w181;
        state.w18 = state.w141 ^ state.w61;
        state.w48 = state.w61 & state.w7;
        state.w178 = state.w61 ^ state.w31;
        state.w95 = state.w61 & (~state.w137);
        state.w95 = state.w7 ^ state.w95;
        state.w52 = state.w61 & (~state.w52);
        state.w52 = state.w37 ^ state.w52;
        state.w182 = state.w61 & state.w78;
        state.w182 = state.w7 ^ state.w182;
        state.w180 = state.w61 & (~state.w31);
        state.w180 = state.w180 & (~state.w15);
        state.w147 = state.w61 & state.w165;
        state.w147 = state.w137 ^ state.w147;
        state.w185 = state.w61 & state.w7;
        state.w185 = state.w137 ^ state.w185;

        state.w137 = state.w38 & (~state.w30);
        state.w137 = state.w113 ^ state.w137;
        state.w96 = state.w137 ^ state.w96;
        state.w17 = state.w96 ^ state.w17;
        // w29 absorbs w17 and becomes the selector for the next block, in which w53 and w45 are
        // used as masks.
        state.w29 = state.w17 ^ state.w29;
        state.w17 = state.w29 & (~state.w7);
        state.w17 = state.w128 ^ state.w17;
        state.w182 = state.w182 & (~state.w29);
        state.w182 = state.w18 ^ state.w182;
        state.w18 = state.w111 & (~state.w29);
        state.w18 = state.w37 ^ state.w18;

        state.w18 = state.w18 & (~state.w53);
        state.w147 = state.w147 & (~state.w29);
        state.w147 = state.w48 ^ state.w147;
        state.w141 = state.w141 | state.w29;
        state.w141 = state.w66 ^ state.w141;
        state.w141 = state.w141 & (~state.w53);
        state.w66 = state.w185 & (~state.w29);
        state.w66 = state.w78 ^ state.w66;
        state.w66 = state.w66 & (~state.w53);
        state.w78 = state.w165 & (~state.w29);
        state.w78 = state.w185 ^ state.w78;
        state.w78 = state.w78 & (~state.w53);
        state.w78 = state.w147 ^ state.w78;
        state.w78 = state.w45 & (~state.w78);
        state.w147 = state.w29 & (~state.w7);
        state.w147 = state.w165 ^ state.w147;
        state.w165 = state.w3 & (~state.w29);
        state.w165 = state.w52 ^ state.w165;
        state.w66 = state.w165 ^ state.w66;
        state.w66 = state.w45 & (~state.w66);
        state.w165 = state.w21 & (~state.w29);
        state.w52 = state.w29 | state.w104;
        state.w52 = state.w52 & (~state.w53);
        state.w166 = state.w166 | state.w29;
        state.w166 = state.w57 ^ state.w166;
        state.w166 = state.w53 | state.w166;
        state.w166 = state.w17 ^ state.w166;
        state.w78 = state.w166 ^ state.w78;

        // w2 takes the combined value, and w78 is reused at once for w29 & w27, with w27 still
        // equal to w61 & ~w7.
        state.w2 = state.w78 ^ state.w2;
        state.w78 = state.w29 & state.w27;
        state.w78 = state.w78 & (~state.w53);
        state.w78 = state.w147 ^ state.w78;
        state.w78 = state.w45 & (~state.w78);
        state.w147 = state.w95 & (~state.w29);
        state.w147 = state.w128 ^ state.w147;
        state.w52 = state.w147 ^ state.w52;
        state.w66 = state.w52 ^ state.w66;
        // w159 receives its update here and is read again when w32 and later w76 are split against
        // it.
        state.w159 = state.w66 ^ state.w159;
        state.w111 = state.w29 & (~state.w111);
        state.w111 = state.w95 ^ state.w111;
        state.w18 = state.w111 ^ state.w18;
        state.w104 = state.w29 & (~state.w104);
        state.w104 = state.w128 ^ state.w104;
        state.w141 = state.w104 ^ state.w141;
        state.w141 = state.w45 & (~state.w141);
        state.w141 = state.w18 ^ state.w141;
        // w4 is updated; it pairs with w50 once w50 is updated, and again with w26 near the end.
        state.w4 = state.w141 ^ state.w4;
        state.w27 = state.w29 & state.w27;
        state.w27 = state.w3 ^ state.w27;
        state.w27 = state.w53 | state.w27;
        state.w27 = state.w182 ^ state.w27;
        state.w78 = state.w27 ^ state.w78;
        // w22 absorbs the last w78, and the next lines split w187 and w22 into per-bit cases. For
        // w187 = 1100 and w22 = 1010, w78 and w3 both become 1110, w27 0110, w182 0100, w141 0010,
        // and w18 and w104 both 1000, since w22 & ~w141 equals w22 & w187.
        state.w22 = state.w78 ^ state.w22;
        state.w78 = state.w187 | state.w22;
        state.w27 = state.w187 ^ state.w22;
        state.w182 = state.w187 & (~state.w22);
        state.w3 = state.w182 | state.w22;
        state.w141 = state.w22 & (~state.w187);
        state.w18 = state.w22 & (~state.w141);
        state.w104 = state.w22 & state.w187;
        // w71 takes in the current w0, which is still w0 & ~w129 from the start, and is mixed with
        // w114 and w117 before w102 and then w44 absorb it.
        state.w71 = state.w0 ^ state.w71;
        state.w114 = state.w71 ^ state.w114;
        state.w114 = state.w117 & (~state.w114);
        state.w114 = state.w94 ^ state.w114;
        state.w102 = state.w114 ^ state.w102;
        state.w44 = state.w102 ^ state.w44;

        // w44 now selects together with w132, w122, w56, w36 and w108; many of the following words
        // are variants of w44 & ~w132, w44 | w132 and their XOR.
        state.w102 = state.w44 & (~state.w132);
        state.w114 = state.w102 & (~state.w122);
        state.w102 = state.w102 & (~state.w122);
        state.w94 = state.w132 | state.w44;
        state.w71 = state.w122 | state.w94;
        // (w122 | w94) ^ w94 leaves w122 & ~w94: with w122 = 0110 and w94 = 0011 the OR is 0111
        // and the XOR gives 0100.
        state.w71 = state.w94 ^ state.w71;
        state.w82 = state.w71 ^ state.w82;
        state.w82 = state.w36 | state.w82;
        state.w71 = state.w94 & (~state.w132);
        state.w71 = state.w122 | state.w71;
        state.w102 = state.w94 ^ state.w102;
        state.w102 = state.w56 & (~state.w102);
        state.w102 = state.w132 ^ state.w102;
        state.w162 = state.w102 ^ state.w162;
        state.w162 = state.w108 | state.w162;
        state.w102 = state.w132 & (~state.w44);
        state.w99 = state.w102 ^ state.w99;
        state.w99 = state.w56 & state.w99;
        state.w82 = state.w99 ^ state.w82;
        state.w82 = state.w82 & (~state.w108);
        state.w99 = state.w102 & (~state.w122);
        state.w99 = state.w99 & (~state.w56);
        state.w99 = state.w36 | state.w99;
        state.w102 = state.w102 & (~state.w122);
        state.w102 = state.w94 ^ state.w102;
        state.w101 = state.w102 ^ state.w101;
        state.w101 = state.w36 | state.w101;
        // w102 switches to w44 ^ w132, and w0 is reused for w94 ^ (w122 | w102); the earlier w0
        // was already consumed into w71.
        state.w102 = state.w44 ^ state.w132;
        state.w0 = state.w122 | state.w102;
        state.w0 = state.w94 ^ state.w0;
        state.w128 = state.w56 & (~state.w0);
        state.w114 = state.w102 ^ state.w114;
        state.w114 = state.w56 | state.w114;
        state.w111 = state.w44 & state.w132;
        state.w72 = state.w111 ^ state.w72;
        state.w72 = state.w36 | state.w72;
        state.w95 = state.w111 & (~state.w122);
        state.w95 = state.w94 ^ state.w95;
        state.w95 = state.w36 | state.w95;
        state.w66 = state.w122 | state.w111;
        // As with w71 above, this leaves w122 & ~w111, which is then folded into w163.
        state.w66 = state.w111 ^ state.w66;
        state.w163 = state.w66 ^ state.w163;
        state.w163 = state.w36 | state.w163;
        state.w66 = state.w111 & state.w56;
        state.w52 = state.w122 | state.w111;
        state.w52 = state.w102 ^ state.w52;
        state.w66 = state.w52 ^ state.w66;
        state.w99 = state.w66 ^ state.w99;

        state.w66 = state.w132 & (~state.w111);
        state.w52 = state.w122 | state.w66;
        state.w52 = state.w56 & (~state.w52);
        state.w147 = state.w122 | state.w66;
        state.w147 = state.w94 ^ state.w147;
        state.w52 = state.w147 ^ state.w52;
        state.w95 = state.w52 ^ state.w95;
        state.w95 = state.w95 & (~state.w108);
        state.w71 = state.w66 ^ state.w71;
        state.w156 = state.w71 ^ state.w156;
        state.w72 = state.w156 ^ state.w72;
        state.w162 = state.w72 ^ state.w162;
        // w23 absorbs w162 and is tabulated against w139, w131, w186, w178, w61 and w127, with w7,
        // w15 and w39 as masks.
        state.w23 = state.w162 ^ state.w23;
        state.w162 = state.w139 ^ state.w23;
        state.w72 = state.w15 | state.w162;
        state.w156 = state.w162 & state.w15;
        // (w162 & w15) ^ w162 equals w162 & ~w15, where w162 is w139 ^ w23 from two lines up.
        state.w156 = state.w162 ^ state.w156;
        state.w156 = state.w7 & (~state.w156);
        state.w162 = state.w23 & (~state.w186);
        state.w162 = state.w131 ^ state.w162;
        state.w68 = state.w162 ^ state.w68;
        state.w68 = state.w7 & (~state.w68);
        state.w66 = state.w23 & state.w178;
        state.w66 = state.w131 ^ state.w66;
        state.w66 = state.w15 | state.w66;
        state.w52 = state.w23 & (~state.w131);
        state.w52 = state.w127 ^ state.w52;
        state.w72 = state.w52 ^ state.w72;
        state.w72 = state.w7 & (~state.w72);
        state.w52 = state.w23 & state.w61;
        state.w66 = state.w52 ^ state.w66;
        state.w72 = state.w66 ^ state.w72;
        state.w72 = state.w39 & state.w72;
        state.w66 = state.w23 & (~state.w186);
        state.w66 = state.w127 ^ state.w66;
        state.w180 = state.w66 ^ state.w180;
        state.w68 = state.w180 ^ state.w68;
        state.w68 = state.w39 & state.w68;
        state.w180 = state.w23 & state.w61;
        state.w180 = state.w31 ^ state.w180;
        state.w140 = state.w180 ^ state.w140;
        state.w140 = state.w7 & state.w140;
        state.w180 = state.w23 & (~state.w131);
        state.w180 = state.w139 ^ state.w180;
        state.w140 = state.w180 ^ state.w140;
        state.w140 = state.w39 & (~state.w140);
        state.w178 = state.w23 & (~state.w178);
        state.w178 = state.w186 ^ state.w178;
        state.w58 = state.w178 ^ state.w58;
        state.w178 = state.w23 & state.w131;
        state.w178 = state.w181 ^ state.w178;
        state.w184 = state.w178 ^ state.w184;
        state.w184 = state.w7 & state.w184;
        // w83 still holds w15 | w31 from the opening block; XORing w178 into it and then into w81
        // carries that early value into w140.
        state.w83 = state.w178 ^ state.w83;
        state.w81 = state.w83 ^ state.w81;
        state.w140 = state.w81 ^ state.w140;
        // This XOR reads w122 before w122 is rewritten further down, so w140 gets the incoming
        // w122.
        state.w140 = state.w140 ^ state.w122;
        state.w81 = state.w23 & state.w61;
        state.w81 = state.w61 ^ state.w81;
        state.w81 = state.w81 & state.w15;
        state.w81 = state.w7 & (~state.w81);
        state.w81 = state.w58 ^ state.w81;
        state.w58 = state.w23 & (~state.w131);
        state.w58 = state.w131 ^ state.w58;
        state.w183 = state.w58 ^ state.w183;
        state.w183 = state.w7 & state.w183;
        state.w183 = state.w39 & (~state.w183);
        state.w183 = state.w81 ^ state.w183;
        // w32 is updated; the next three lines give w183, w81 and w58 the same value w32 & ~w159,
        // which then diverge because each is combined differently later.
        state.w32 = state.w183 ^ state.w32;
        state.w183 = state.w32 & (~state.w159);
        state.w81 = state.w32 & (~state.w159);
        state.w58 = state.w32 & (~state.w159);
        // (w159 | w32) ^ w32 leaves w159 & ~w32, while w83 keeps the plain OR.
        state.w131 = state.w159 | state.w32;
        state.w131 = state.w32 ^ state.w131;
        state.w83 = state.w159 | state.w32;
        state.w178 = state.w23 & (~state.w61);
        state.w178 = state.w139 ^ state.w178;
        state.w139 = state.w178 ^ state.w15;
        state.w184 = state.w139 ^ state.w184;
        state.w68 = state.w184 ^ state.w68;
        // w50 absorbs the value and is split against w4: for w50 = 1100 and w4 = 1010, w68 and w66
        // both become 1110, w184 and w186 both 1000, w139 0110, w181 0010 and w180 0100.
        state.w50 = state.w68 ^ state.w50;
        state.w68 = state.w4 | state.w50;
        state.w184 = state.w50 & state.w4;
        state.w139 = state.w50 ^ state.w4;
        state.w181 = state.w4 & (~state.w50);
        state.w186 = state.w4 & (~state.w181);
        state.w180 = state.w50 & (~state.w4);
        state.w66 = state.w4 | state.w180;

        state.w178 = state.w15 | state.w178;
        state.w178 = state.w162 ^ state.w178;
        state.w156 = state.w178 ^ state.w156;
        state.w72 = state.w156 ^ state.w72;
        // w54 is updated only after its uses as a mask together with w38 are done.
        state.w54 = state.w72 ^ state.w54;
        state.w71 = state.w56 | state.w71;
        state.w71 = state.w0 ^ state.w71;
        state.w71 = state.w71 & (~state.w36);
        state.w111 = state.w56 | state.w111;
        state.w163 = state.w111 ^ state.w163;
        state.w163 = state.w108 | state.w163;
        state.w163 = state.w99 ^ state.w163;
        // w117 is updated and becomes the main selector for the following blocks, together with
        // w134, w11, w161 and w41.
        state.w117 = state.w163 ^ state.w117;
        state.w163 = state.w117 & (~state.w134);
        state.w99 = state.w163 & (~state.w11);
        state.w99 = state.w117 ^ state.w99;
        state.w111 = state.w161 | state.w99;
        state.w111 = state.w117 ^ state.w111;
        state.w111 = state.w41 | state.w111;
        // w56 and w0 get the same value here; w56 is later combined with w182 and the w41 and w112
        // masks, and w0 with w52.
        state.w56 = state.w163 & (~state.w161);
        state.w0 = state.w163 & (~state.w161);

        state.w158 = state.w117 & (~state.w158);
        // w158 reads the incoming w1 before w1 is overwritten on the next line, so these two
        // statements must stay in this order.
        state.w158 = state.w1 ^ state.w158;
        state.w1 = state.w129 & state.w158;
        state.w72 = state.w117 | state.w67;
        state.w72 = state.w72 & (~state.w129);
        state.w72 = state.w158 ^ state.w72;
        state.w158 = state.w134 & (~state.w117);
        state.w156 = state.w158 & (~state.w11);
        state.w178 = state.w156 & (~state.w161);
        state.w156 = state.w161 | state.w156;
        state.w130 = state.w117 | state.w130;
        state.w130 = state.w64 ^ state.w130;
        state.w1 = state.w130 ^ state.w1;
        state.w130 = state.w134 | state.w117;
        state.w162 = state.w11 | state.w130;
        state.w127 = state.w161 | state.w130;
        // The same reduction applies: (w161 | w130) ^ w130 is w161 & ~w130.
        state.w127 = state.w130 ^ state.w127;
        state.w52 = state.w130 & (~state.w11);
        state.w52 = state.w134 ^ state.w52;
        state.w0 = state.w52 ^ state.w0;
        state.w0 = state.w41 | state.w0;
        // w52 is recomputed as w130 & ~w11 because its previous value was turned into w134 ^ (w130
        // & ~w11) and consumed by w0; w147 and w17 below start from the same value.
        state.w52 = state.w130 & (~state.w11);

        state.w147 = state.w130 & (~state.w11);
        state.w94 = state.w130 & (~state.w117);
        state.w166 = state.w11 | state.w94;
        state.w166 = state.w163 ^ state.w166;
        state.w17 = state.w130 & (~state.w11);
        state.w17 = state.w161 | state.w17;
        state.w168 = state.w117 & state.w168;
        state.w168 = state.w129 & (~state.w168);
        state.w57 = state.w134 & state.w117;
        state.w185 = state.w57 & (~state.w11);

        state.w185 = state.w117 ^ state.w185;
        state.w48 = state.w161 | state.w185;
        state.w185 = state.w185 & state.w161;
        state.w185 = state.w117 ^ state.w185;
        state.w185 = state.w41 | state.w185;
        state.w96 = state.w117 & (~state.w57);
        state.w137 = state.w11 | state.w96;
        state.w137 = state.w130 ^ state.w137;
        state.w156 = state.w137 ^ state.w156;
        state.w111 = state.w156 ^ state.w111;
        state.w147 = state.w96 ^ state.w147;
        state.w73 = state.w147 ^ state.w73;
        state.w73 = state.w73 & (~state.w41);
        state.w73 = state.w127 ^ state.w73;
        // w73 still carries w161 | w134 mixed in, and is now limited to positions where the w112
        // set earlier is clear.
        state.w73 = state.w112 & (~state.w73);
        state.w178 = state.w57 ^ state.w178;

        state.w127 = state.w57 & (~state.w11);
        state.w127 = state.w158 ^ state.w127;
        state.w158 = state.w11 | state.w117;
        state.w158 = state.w130 ^ state.w158;
        state.w158 = state.w161 & (~state.w158);
        state.w158 = state.w117 ^ state.w158;
        state.w158 = state.w158 & (~state.w41);

        state.w6 = state.w6 & (~state.w117);
        state.w74 = state.w117 & state.w74;
        state.w74 = state.w98 ^ state.w74;
        state.w74 = state.w129 & state.w74;
        state.w74 = state.w176 ^ state.w74;
        state.w74 = state.w161 | state.w74;
        state.w74 = state.w1 ^ state.w74;
        // w42 is updated a second time, so reads of w42 from here on combine both its updates; w74
        // is reused straight away to hold w124 | (w50 ^ (w42 & ~w186)).
        state.w42 = state.w74 ^ state.w42;
        state.w74 = state.w42 & (~state.w186);
        state.w74 = state.w50 ^ state.w74;
        state.w74 = state.w124 | state.w74;
        state.w1 = state.w42 & (~state.w180);
        // w176 = w134 ^ w117 is the XOR counterpart of w57 = w134 & w117 and w130 = w134 | w117,
        // and several later words are built from these three.
        state.w176 = state.w134 ^ state.w117;
        state.w98 = state.w176 & (~state.w11);
        state.w98 = state.w57 ^ state.w98;
        state.w48 = state.w98 ^ state.w48;
        state.w185 = state.w48 ^ state.w185;

        state.w162 = state.w176 ^ state.w162;
        state.w17 = state.w162 ^ state.w17;
        state.w0 = state.w17 ^ state.w0;
        state.w73 = state.w0 ^ state.w73;
        // w14 absorbs w73 and is tabulated against the per-bit case words of w187 and w22 prepared
        // earlier, such as w78, w27, w182, w141, w3 and w104.
        state.w14 = state.w73 ^ state.w14;
        state.w73 = state.w14 & state.w187;
        state.w73 = state.w187 ^ state.w73;
        // w0 is reused for w78 ^ w14, where w78 is still w187 | w22.
        state.w0 = state.w78 ^ state.w14;

        state.w17 = state.w14 & state.w187;
        state.w17 = state.w22 ^ state.w17;
        state.w162 = state.w14 & state.w141;
        state.w48 = state.w14 & (~state.w187);
        state.w48 = state.w187 ^ state.w48;
        state.w98 = state.w14 & state.w22;
        state.w98 = state.w141 ^ state.w98;
        state.w57 = state.w14 & state.w182;
        state.w57 = state.w3 ^ state.w57;
        state.w3 = state.w14 & state.w3;
        state.w3 = state.w104 ^ state.w3;
        state.w130 = state.w14 & (~state.w27);
        state.w130 = state.w141 ^ state.w130;
        state.w147 = state.w14 & (~state.w187);
        state.w147 = state.w22 ^ state.w147;

        state.w96 = state.w14 & (~state.w187);
        state.w96 = state.w182 ^ state.w96;
        state.w156 = state.w14 & state.w27;
        state.w156 = state.w27 ^ state.w156;
        state.w137 = state.w14 & (~state.w78);
        state.w137 = state.w104 ^ state.w137;
        state.w104 = state.w14 & state.w187;
        state.w104 = state.w182 ^ state.w104;
        // w182 was just read into w104 and is free, so it is rebuilt from w176 and w11.
        state.w182 = state.w176 & (~state.w11);
        state.w182 = state.w163 ^ state.w182;
        state.w56 = state.w182 ^ state.w56;
        state.w56 = state.w56 & (~state.w41);
        state.w56 = state.w112 & (~state.w56);
        state.w182 = state.w161 | state.w176;
        state.w182 = state.w99 ^ state.w182;
        state.w182 = state.w182 & (~state.w41);
        state.w182 = state.w178 ^ state.w182;
        state.w182 = state.w112 & state.w182;
        state.w182 = state.w111 ^ state.w182;

        // w105 and, a few lines below, w36 take the two values built under the w112 mask.
        state.w105 = state.w182 ^ state.w105;
        state.w52 = state.w176 ^ state.w52;
        state.w52 = state.w161 | state.w52;
        state.w52 = state.w166 ^ state.w52;
        state.w158 = state.w52 ^ state.w158;
        state.w56 = state.w158 ^ state.w56;
        state.w36 = state.w56 ^ state.w36;
        // w172, w93, w119 and w173 start from their incoming values and are masked by the updated
        // w117 and w129.
        state.w172 = state.w172 & (~state.w117);
        state.w93 = state.w117 & state.w93;
        state.w93 = state.w129 & state.w93;
        state.w119 = state.w117 & (~state.w119);
        state.w119 = state.w177 ^ state.w119;
        state.w119 = state.w129 & state.w119;
        state.w119 = state.w6 ^ state.w119;
        state.w119 = state.w161 | state.w119;
        state.w173 = state.w117 & state.w173;
        state.w173 = state.w97 ^ state.w173;
        state.w173 = state.w129 & state.w173;
        state.w173 = state.w172 ^ state.w173;
        state.w173 = state.w161 | state.w173;
        state.w173 = state.w72 ^ state.w173;
        // w38 receives its second update here, after the long stretch that read its first-updated
        // value.
        state.w38 = state.w173 ^ state.w38;

        state.w173 = state.w161 | state.w117;
        state.w173 = state.w127 ^ state.w173;
        state.w173 = state.w41 | state.w173;
        state.w174 = state.w117 & (~state.w174);
        state.w174 = state.w60 ^ state.w174;
        state.w60 = state.w11 | state.w117;
        state.w60 = state.w161 | state.w60;
        state.w60 = state.w94 ^ state.w60;
        state.w173 = state.w60 ^ state.w173;
        state.w173 = state.w112 & (~state.w173);
        state.w173 = state.w185 ^ state.w173;
        // w76 is updated, then split against w32 and w159; for example w60 = w76 ^ w32, w172 = w32
        // & ~w76, and w97 = w172 ^ (w159 | (w32 & w76)), since w32 & ~w172 is w32 & w76.
        state.w76 = state.w173 ^ state.w76;

        state.w173 = state.w32 | state.w76;
        // w185 and w173 both become w159 | w32 | w76; w173 is then XORed with w76, leaving the
        // positions outside w76 where w159 or w32 is set.
        state.w185 = state.w159 | state.w173;
        state.w173 = state.w159 | state.w173;
        state.w173 = state.w76 ^ state.w173;
        state.w60 = state.w76 ^ state.w32;
        state.w94 = state.w159 | state.w60;
        state.w127 = state.w60 & (~state.w159);
        state.w72 = state.w60 ^ state.w159;
        state.w172 = state.w32 & (~state.w76);
        state.w97 = state.w32 & (~state.w172);
        state.w97 = state.w159 | state.w97;
        state.w97 = state.w172 ^ state.w97;
        state.w183 = state.w172 ^ state.w183;
        state.w127 = state.w172 ^ state.w127;
        state.w6 = state.w76 & state.w32;
        state.w6 = state.w6 ^ state.w159;
        state.w177 = state.w76 & (~state.w32);
        state.w56 = state.w32 | state.w177;
        state.w94 = state.w56 ^ state.w94;
        state.w56 = state.w56 & (~state.w159);
        state.w56 = state.w76 ^ state.w56;
        state.w158 = state.w159 | state.w177;
        state.w158 = state.w60 ^ state.w158;
        state.w60 = state.w177 & (~state.w159);
        state.w58 = state.w177 ^ state.w58;
        // w171 starts from its incoming value and the incoming w154, then takes in the w174 built
        // just above before w119 collects it.
        state.w171 = state.w117 & (~state.w171);
        state.w171 = state.w154 ^ state.w171;
        state.w171 = state.w129 & (~state.w171);
        state.w171 = state.w174 ^ state.w171;
        state.w119 = state.w171 ^ state.w119;

        // w24 absorbs w119 and drives the next block, where w86 is the main mask and the w32, w76
        // and w159 case words are combined with w24.
        state.w24 = state.w119 ^ state.w24;
        state.w173 = state.w173 & (~state.w24);
        state.w173 = state.w72 ^ state.w173;
        state.w119 = state.w131 & state.w24;
        state.w119 = state.w83 ^ state.w119;
        state.w119 = state.w86 & (~state.w119);
        state.w56 = state.w24 | state.w56;
        state.w81 = state.w24 & (~state.w81);
        state.w81 = state.w94 ^ state.w81;
        // w131 still holds w159 & ~w32 from after the w32 update; its AND with w24 was already
        // formed into w119, but w119 has since been modified, so it is recomputed here.
        state.w131 = state.w131 & state.w24;
        state.w131 = state.w185 ^ state.w131;
        state.w119 = state.w131 ^ state.w119;

        state.w131 = state.w172 & (~state.w24);
        state.w131 = state.w172 ^ state.w131;
        state.w131 = state.w86 & (~state.w131);
        state.w131 = state.w81 ^ state.w131;
        state.w158 = state.w24 & (~state.w158);
        state.w158 = state.w72 ^ state.w158;
        state.w83 = state.w24 & (~state.w83);
        state.w83 = state.w127 ^ state.w83;
        state.w83 = state.w86 & (~state.w83);
        state.w83 = state.w56 ^ state.w83;
        state.w172 = state.w24 & (~state.w172);
        state.w172 = state.w76 ^ state.w172;
        state.w172 = state.w86 & (~state.w172);
        state.w172 = state.w173 ^ state.w172;
        state.w97 = state.w97 ^ state.w24;
        state.w173 = state.w24 & (~state.w6);
        state.w173 = state.w76 ^ state.w173;
        state.w173 = state.w173 & state.w86;
        state.w173 = state.w97 ^ state.w173;
        state.w6 = state.w24 | state.w6;
        state.w6 = state.w72 ^ state.w6;
        state.w6 = state.w86 & (~state.w6);

        // w72 is overwritten with w32 | w24 after its last read in the w24 block, and is read
        // again when the w40 block forms w97 ^ w72.
        state.w72 = state.w32 | state.w24;

        state.w58 = state.w58 & state.w24;
        state.w58 = state.w183 ^ state.w58;
        state.w58 = state.w86 & (~state.w58);
        state.w58 = state.w158 ^ state.w58;
        state.w158 = state.w24 & (~state.w32);
        state.w60 = state.w60 & state.w24;
        state.w60 = state.w32 ^ state.w60;
        state.w6 = state.w60 ^ state.w6;

        state.w60 = state.w24 & (~state.w32);
        state.w175 = state.w117 & state.w175;
        state.w175 = state.w136 ^ state.w175;
        state.w93 = state.w175 ^ state.w93;
        state.w93 = state.w93 & (~state.w161);
        state.w64 = state.w117 & (~state.w64);
        state.w64 = state.w167 ^ state.w64;
        state.w168 = state.w64 ^ state.w168;
        state.w93 = state.w168 ^ state.w93;

        // This XOR reads w44 before w44 is reused as scratch below, so w93 gets the w44 from its
        // update near the w102 chain.
        state.w93 = state.w93 ^ state.w44;

        // w122 is updated only now, after its many uses as a mask in the w44 block and in the w140
        // chain.
        state.w122 = state.w44 & (~state.w122);
        state.w122 = state.w102 ^ state.w122;
        state.w114 = state.w122 ^ state.w114;
        state.w71 = state.w114 ^ state.w71;
        state.w95 = state.w71 ^ state.w95;

        // w115 absorbs w95 and is split against w9, w134 and w63, with w89 and w112 as masks.
        state.w115 = state.w95 ^ state.w115;
        state.w95 = state.w9 & (~state.w115);
        state.w71 = state.w134 & state.w95;
        state.w114 = state.w115 & state.w9;
        state.w102 = state.w134 & state.w114;
        state.w102 = state.w95 ^ state.w102;
        state.w102 = state.w63 | state.w102;
        state.w95 = state.w9 | state.w115;
        state.w95 = state.w134 & (~state.w95);
        state.w95 = state.w95 & state.w63;
        state.w95 = state.w100 ^ state.w95;
        state.w100 = state.w115 & (~state.w9);
        state.w44 = state.w134 & state.w100;
        // w44 is reused here: (w134 & w100) ^ w100 leaves w100 & ~w134, where w100 is w115 & ~w9.
        state.w44 = state.w100 ^ state.w44;


        state.w44 = state.w44 & state.w63;
        state.w71 = state.w100 ^ state.w71;
        state.w168 = state.w63 | state.w71;
        state.w71 = state.w71 & state.w63;
        state.w100 = state.w9 | state.w100;
        state.w64 = state.w134 & state.w100;

        state.w64 = state.w114 ^ state.w64;
        state.w71 = state.w64 ^ state.w71;
        state.w100 = state.w100 ^ state.w134;
        state.w100 = state.w63 & state.w100;
        state.w100 = state.w142 ^ state.w100;
        state.w100 = state.w89 & (~state.w100);
        state.w142 = state.w115 & (~state.w63);
        state.w142 = state.w148 ^ state.w142;
        state.w142 = state.w89 & (~state.w142);
        state.w142 = state.w71 ^ state.w142;
        state.w142 = state.w142 & (~state.w112);
        state.w71 = state.w115 ^ state.w9;
        state.w144 = state.w71 ^ state.w144;
        state.w144 = state.w89 & state.w144;
        state.w144 = state.w95 ^ state.w144;
        state.w95 = state.w134 & (~state.w71);
        state.w95 = state.w9 ^ state.w95;
        // w148 and w95 both become w63 | w95; w148 is later mixed with w138, while w95 continues
        // in the chain under w89.
        state.w148 = state.w63 | state.w95;
        state.w95 = state.w63 | state.w95;
        state.w64 = state.w134 & (~state.w71);
        state.w64 = state.w115 ^ state.w64;
        state.w95 = state.w64 ^ state.w95;
        state.w95 = state.w89 & (~state.w95);
        state.w95 = state.w168 ^ state.w95;
        state.w95 = state.w95 & (~state.w112);
        state.w168 = state.w134 & (~state.w71);
        state.w168 = state.w63 | state.w168;
        state.w114 = state.w134 & (~state.w115);
        state.w114 = state.w71 ^ state.w114;
        state.w114 = state.w114 ^ state.w63;
        state.w138 = state.w115 ^ state.w138;

        state.w102 = state.w138 ^ state.w102;
        state.w19 = state.w102 ^ state.w19;
        state.w95 = state.w19 ^ state.w95;
        // w30 absorbs the value, and w17 is immediately cleared wherever the new w30 is set.
        state.w30 = state.w95 ^ state.w30;
        state.w17 = state.w17 & (~state.w30);

        state.w95 = state.w89 & state.w138;
        state.w95 = state.w114 ^ state.w95;
        state.w142 = state.w95 ^ state.w142;
        // w40 absorbs w142 and is split against w24 and w32: for w40 = 1100 and w24 = 1010, w142 =
        // 0110, w114 = 0100, w56 = 0010, and w97 is briefly the OR 1110 before it is reused.
        state.w40 = state.w142 ^ state.w40;
        state.w142 = state.w40 ^ state.w24;
        state.w95 = state.w32 | state.w40;
        state.w95 = state.w142 ^ state.w95;
        state.w114 = state.w40 & (~state.w24);
        state.w19 = state.w114 & (~state.w32);
        state.w102 = state.w114 & (~state.w32);
        state.w167 = state.w24 | state.w114;
        state.w175 = state.w167 & (~state.w32);
        state.w136 = state.w167 & (~state.w32);
        state.w136 = state.w24 ^ state.w136;
        state.w60 = state.w114 ^ state.w60;
        state.w183 = state.w114 & (~state.w32);
        state.w183 = state.w24 ^ state.w183;
        state.w97 = state.w40 | state.w24;
        state.w72 = state.w97 ^ state.w72;
        state.w97 = state.w40 & (~state.w32);
        state.w56 = state.w24 & (~state.w40);

        state.w102 = state.w56 ^ state.w102;
        state.w127 = state.w24 & (~state.w56);

        state.w175 = state.w127 ^ state.w175;
        state.w81 = state.w32 | state.w127;

        state.w81 = state.w56 ^ state.w81;
        state.w185 = state.w56 & (~state.w32);
        state.w185 = state.w167 ^ state.w185;
        state.w167 = state.w56 ^ state.w32;

        state.w94 = state.w40 & (~state.w32);
        state.w94 = state.w40 ^ state.w94;

        state.w171 = state.w40 & state.w24;
        state.w171 = state.w171 & (~state.w32);
        state.w171 = state.w127 ^ state.w171;
        state.w148 = state.w138 ^ state.w148;
        state.w148 = state.w89 & state.w148;

        state.w168 = state.w138 ^ state.w168;
        state.w148 = state.w168 ^ state.w148;
        state.w148 = state.w148 | state.w112;
        state.w148 = state.w144 ^ state.w148;
        // w12 takes the w148 result, after which w148 is reused as scratch for the w26 block.
        state.w12 = state.w148 ^ state.w12;

        // w148 becomes w71 ^ (w134 & w115), with w71 still equal to w115 ^ w9; w71 is then reused
        // for w63 & w148.
        state.w148 = state.w134 & state.w115;
        state.w148 = state.w71 ^ state.w148;
        state.w71 = state.w63 & state.w148;

        state.w71 = state.w138 ^ state.w71;
        state.w100 = state.w71 ^ state.w100;
        state.w148 = state.w63 & (~state.w148);
        state.w148 = state.w64 ^ state.w148;
        state.w148 = state.w89 & state.w148;
        state.w148 = state.w44 ^ state.w148;
        state.w148 = state.w112 | state.w148;
        state.w148 = state.w100 ^ state.w148;

        // w26 absorbs w148 and is split against w4, w180, w139, w181, w186 and w50, with w42 and
        // w124 as masks; several of these partners are the w50 and w4 case words from further up.
        state.w26 = state.w148 ^ state.w26;
        state.w148 = state.w26 & state.w4;
        // (w26 & w4) ^ w4 leaves w4 & ~w26, so w148 becomes w42 & ~(w4 & ~w26).
        state.w148 = state.w4 ^ state.w148;
        state.w148 = state.w42 & (~state.w148);
        state.w100 = state.w26 & state.w180;
        state.w100 = state.w4 ^ state.w100;
        // w44 and w100 both end as w42 & ~w100, with w100 being w4 ^ (w26 & w180); w44 must come
        // first, because once w100 is overwritten the same formula would read the new value.
        state.w44 = state.w42 & (~state.w100);
        state.w100 = state.w42 & (~state.w100);
        state.w64 = state.w4 ^ state.w26;
        state.w64 = state.w42 & (~state.w64);
        state.w71 = state.w26 & state.w139;
        state.w71 = state.w139 ^ state.w71;

        state.w138 = state.w42 & (~state.w26);
        state.w144 = state.w26 & state.w4;
        state.w144 = state.w186 ^ state.w144;
        state.w144 = state.w42 & (~state.w144);
        state.w168 = state.w26 & (~state.w180);
        state.w168 = state.w181 ^ state.w168;
        state.w138 = state.w168 ^ state.w138;
        state.w148 = state.w168 ^ state.w148;
        state.w148 = state.w148 & (~state.w124);
        state.w168 = state.w26 & (~state.w4);
        state.w168 = state.w181 ^ state.w168;
        state.w168 = state.w42 & state.w168;
        state.w127 = state.w26 & state.w181;
        state.w127 = state.w181 ^ state.w127;
        state.w174 = state.w26 & (~state.w181);
        state.w174 = state.w50 ^ state.w174;
        state.w64 = state.w174 ^ state.w64;
        state.w64 = state.w64 & (~state.w124);
        // w68 still holds w4 | w50 from the w50 split, so this keeps only w26 positions outside
        // both before w42 is cleared from it.
        state.w68 = state.w26 & (~state.w68);
        state.w68 = state.w68 & (~state.w42);
        state.w68 = state.w124 | state.w68;
        state.w68 = state.w138 ^ state.w68;
        state.w138 = state.w26 & state.w50;
        state.w138 = state.w186 ^ state.w138;
        state.w138 = state.w42 & (~state.w138);
        state.w174 = state.w26 & state.w4;
        state.w174 = state.w42 & (~state.w174);
        state.w174 = state.w71 ^ state.w174;
        state.w174 = state.w174 & (~state.w124);
        state.w177 = state.w26 & (~state.w181);
        state.w177 = state.w4 ^ state.w177;
        // w1 still holds w42 & ~w180 from just after the second w42 update; the last two steps
        // fold w177 into it and then w1 into w74, which held w124 | (w50 ^ (w42 & ~w186)).
        state.w1 = state.w177 ^ state.w1;
        state.w74 = state.w1 ^ state.w74;
    }
}
