/*
 * Checks each of the five RoundStep classes against a closed form built from the CipherState words
 * it reads and writes, using a seeded Random so each run sees the same values. A lane test also
 * shows that every step treats each of the 64 bit positions on its own. JUnit makes a new instance
 * for each test, so every test starts from a fresh state and the same random sequence.
 */
package com.pribelio.cipher;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class RoundStepTest {
    private final Random random = new Random(7);
    private final CipherState state = new CipherState();

    @Test
    public void bitsliceRoundLeavesR83AsR36MaskedByTheFoldOfR24ToR28AndR33() {
        // Each chained assignment stores one value in both the state and a local, so the expected
        // value uses the words from before the run.
        long r24 = state.r24 = random.nextLong(), r25 = state.r25 = random.nextLong();
        long r26 = state.r26 = random.nextLong(), r27 = state.r27 = random.nextLong();
        long r28 = state.r28 = random.nextLong(), r33 = state.r33 = random.nextLong();
        long r36 = state.r36 = random.nextLong();
        RoundStep step = new BitsliceRound(state);
        step.transform(null, new byte[0]);
        // r36 keeps only the bits where the fold is 0. For example, with a fold of 0b0110 and r36
        // = 0b1111, r83 ends as 0b1001.
        assertEquals(r36 & ~(r33 ^ r24 ^ r25 ^ r26 ^ r27 ^ r28), state.r83);
    }

    @Test
    public void bitslicedRoundFoldsTheRegBkChainIntoRegR() {
        long bk = state.regBk = random.nextLong(), lowC = state.regLowC = random.nextLong();
        long aq = state.regAQ = random.nextLong(), i = state.regI = random.nextLong();
        long bw = state.regBW = random.nextLong(), as = state.regAS = random.nextLong();
        long lowK = state.regLowK = random.nextLong(), bl = state.regBL = random.nextLong();
        long r = state.regR = random.nextLong();
        RoundStep step = new BitslicedRound(state);
        step.transform(null, null);
        // Built from the inside out: regLowC | regBk first, then each further word around it, with
        // the whole folded into the old regR.
        assertEquals(r ^ bl ^ (lowK & (as ^ bw ^ (i | (aq ^ (lowC | bk))))), state.regR);
    }

    /** regLowS takes regAV only outside regAL, so regAL alone, with regAV clear, leaves regO clear. */
    @Test
    public void bitslicedRoundSplitsRegAVByRegALSoRegALAloneLeavesRegOClear() {
        // Every other word keeps the value a new CipherState starts with.
        state.regAL = -1L;
        new BitslicedRound(state).transform(null, null);
        assertEquals(0L, state.regO);
    }

    @Test
    public void roundFunctionAbsorbsIntoW31AndW145() {
        long w31 = state.w31 = random.nextLong(), w81 = state.w81 = random.nextLong();
        long w83 = state.w83 = random.nextLong(), w140 = state.w140 = random.nextLong();
        long w164 = state.w164 = random.nextLong(), w24 = state.w24 = random.nextLong();
        long w145 = state.w145 = random.nextLong();
        RoundStep step = new RoundFunction(state);
        step.transform(new byte[16], new byte[16]);
        assertEquals(w31 ^ w140 ^ (w164 & ~(w81 ^ w83)), state.w31);
        // w145 takes w24 by XOR onto its old value.
        assertEquals(w24 ^ w145, state.w145);
    }

    @Test
    public void roundTransformFoldsSlice120Slice160AndSlice25IntoSlice148() {
        long s120 = state.slice120 = random.nextLong(), s160 = state.slice160 = random.nextLong();
        long s25 = state.slice25 = random.nextLong(), s148 = state.slice148 = random.nextLong();
        RoundStep step = new RoundTransform(state);
        step.transform(null, null);
        assertEquals(s148 ^ s120 ^ s160 ^ s25, state.slice148);
    }

    @Test
    public void bitsliceRoundStepSplitsT41ByTheFoldedT57() {
        long t34 = state.t34 = random.nextLong(), t41 = state.t41 = random.nextLong();
        long t57 = state.t57 = random.nextLong(), t117 = state.t117 = random.nextLong();
        long t132 = state.t132 = random.nextLong(), t155 = state.t155 = random.nextLong();
        RoundStep step = new BitsliceRoundStep(state);
        step.transform(null, null);
        // The fold uses the old t117 and t132, captured before the run overwrites them.
        long folded = t57 ^ t132 ^ t155 ^ (t117 & ~t34);
        // t41 splits by the fold. For example, with t41 = 0b1001 and a fold of 0b0011, t132 is
        // 0b0001 and t117 is 0b1000.
        assertEquals(t41 & folded, state.t132);
        assertEquals(t41 & ~folded, state.t117);
    }

    /** Each lane, run alone as a word of all ones or all zeros, gives that lane's bit of the full run. */
    @Test
    public void everyStepRunsEachBitPositionOnItsOwn() throws Exception {
        checkLanes(BitsliceRound::new);
        checkLanes(BitslicedRound::new);
        checkLanes(RoundFunction::new);
        checkLanes(RoundTransform::new);
        checkLanes(BitsliceRoundStep::new);
    }

    /**
     * Sets every CipherState field to a random word in the full state. For lanes 0, 17 and 63,
     * each field of a separate state is set to all ones or all zeros from that lane's bit. A step
     * passes only if each lane's result depends on that lane alone, as with AND, OR, XOR and NOT.
     * A shift or an add would mix lanes and fail.
     */
    private void checkLanes(Function<CipherState, RoundStep> step) throws Exception {
        Field[] words = CipherState.class.getDeclaredFields();
        CipherState full = new CipherState();
        CipherState[] alone = {new CipherState(), new CipherState(), new CipherState()};
        int[] lanes = {0, 17, 63};
        for (Field word : words) {
            long value = random.nextLong();
            word.setLong(full, value);
            for (int i = 0; i < lanes.length; i++) {
                // -(bit) maps 1 to -1, all ones, and 0 to 0. The >>> shift keeps lane 63 from
                // sign-extending.
                word.setLong(alone[i], -((value >>> lanes[i]) & 1));
            }
        }
        // One full run gives the reference that each single-lane run must match, word by word.
        step.apply(full).transform(null, null);
        for (int i = 0; i < lanes.length; i++) {
            step.apply(alone[i]).transform(null, null);
            for (Field word : words) {
                long bit = (word.getLong(full) >>> lanes[i]) & 1;
                assertEquals(word.getName() + " lane " + lanes[i], -bit, word.getLong(alone[i]));
            }
        }
    }
}
