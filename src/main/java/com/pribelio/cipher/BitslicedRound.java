/*
 * Advances a shared CipherState by one fixed round of bitwise logic: transform reads and rewrites
 * dozens of its fields using only AND, OR, XOR and NOT, with no shifts, rotations or arithmetic.
 * Because of that, bit i of every result depends only on bit i of the inputs, so each bit position
 * of the state words evolves as an independent lane. Many fields serve as scratch values that are
 * overwritten before their old contents are read again. Others absorb results by XOR (for example
 * regT, regD, regE and regLowJ) and keep them for whatever reads the state next. The statement
 * order is part of the algorithm, since later steps read values that earlier steps have just
 * replaced.
 */
package com.pribelio.cipher;

/**
 * Implements RoundStep by mutating the CipherState it was built with, not by returning a value, so
 * every holder of that same CipherState sees the new field values once transform returns; being
 * final, no subclass can alter the step sequence.
 */
final class BitslicedRound implements RoundStep {

    /**
     * The only data the class holds: a reference to the CipherState, not a copy, assigned once in
     * the constructor; every read and write in transform goes through it.
     */
    private final CipherState state;

    /**
     * Stores the given state without checking it; a null state is accepted here and only fails
     * later, with a NullPointerException at the first field access in transform.
     */
    BitslicedRound(CipherState state) {
        this.state = state;
    }

    // Applies a fixed sequence of bitwise updates to the shared state; neither array argument is read.
    @Override
    public void transform(byte[] input, byte[] output) {
        // regAp enters with whatever value the state held before the call, and ~regI & regAp keeps
        // only its bits that are clear in regI; for example regI = 1100 and regAp = 1010 give 0010
        // in the low four bits.
        state.regAp = ~state.regI & state.regAp;
        // regAp then takes in regBJ by XOR, regBb by OR and regAr by XOR; continuing the example,
        // regBJ = 0101 turns 0010 into 0111, and regBb = 1000 makes it 1111 before regAr is mixed
        // in.
        state.regAp = state.regBJ ^ state.regAp;
        state.regAp = state.regBb | state.regAp;
        state.regAp = state.regAr ^ state.regAp;
        // regAp is XORed into regAm and that sum into regT, so regT keeps its previous value and
        // flips exactly in the bit positions where the new regAm is 1.
        state.regAm = state.regAp ^ state.regAm;
        state.regT = state.regAm ^ state.regT;
        // regBk is built the same way from its own old value, regLowC, regAQ, regI and regBW; regI
        // here is still the value the call started with, because regI is not rewritten until much
        // further down.
        state.regBk = state.regLowC | state.regBk;
        state.regBk = state.regAQ ^ state.regBk;
        state.regBk = state.regI | state.regBk;
        state.regBk = state.regBW ^ state.regBk;
        state.regAS = state.regBk ^ state.regAS;
        // The AND with regLowK zeroes regAS in every lane where regLowK is 0, so in those lanes
        // regAS becomes plain regBL and regR receives regBL alone.
        state.regAS = state.regLowK & state.regAS;
        state.regAS = state.regBL ^ state.regAS;
        state.regR = state.regAS ^ state.regR;
        // regBm is XORed into regAA and then into regE; regAA is overwritten on the very next step
        // without being read, so the combined value survives only inside regE.
        state.regAA = state.regBm ^ state.regAA;
        state.regE = state.regAA ^ state.regE;
        // Every later step that reads regE sees the value just updated, up to its second update
        // near the end; moving such a step above the update would feed it the old regE. regAA is
        // now reused as regE & regLowA.
        state.regAA = state.regE & state.regLowA;
        // regBm keeps regAk's bits outside the regAA mask, while regAS and regBL both start as the
        // inside part regAA & regAk; only regBL is then narrowed further, to regAc's bits outside
        // it.
        state.regBm = ~state.regAA & state.regAk;
        state.regAS = state.regAA & state.regAk;
        state.regBL = state.regAA & state.regAk;
        state.regBL = ~state.regBL & state.regAc;
        state.regBk = state.regAA & state.regAc;
        // regBW = ~(regE & regLowA) & regLowA, which reduces to regLowA & ~regE: lanes where
        // regLowA is set and regE is clear.
        state.regBW = ~state.regAA & state.regLowA;
        // regAQ, regAm, regAp and finally regBW itself all begin from ~regBW & regAk; regBW is not
        // written between these steps, so all four start equal, and its own rewrite has to come
        // last.
        state.regAQ = ~state.regBW & state.regAk;
        state.regAm = ~state.regBW & state.regAk;
        state.regAm = state.regE ^ state.regAm;
        state.regAp = ~state.regBW & state.regAk;
        state.regAp = state.regAA ^ state.regAp;
        // OR with regAc makes regAp 1 in every lane where regAc is 1, whatever the XOR before it
        // produced.
        state.regAp = state.regAp | state.regAc;
        state.regBW = ~state.regBW & state.regAk;
        // regAr's earlier value is not read again after it went into regAp above, so regAr is
        // rebuilt here from regCe | regE, then regCh and regM.
        state.regAr = state.regCe | state.regE;
        state.regAr = state.regCh ^ state.regAr;
        state.regAr = state.regM ^ state.regAr;
        // regBJ takes regBe's bits where regE is clear, narrows them to regM, mixes in regCh,
        // clears regLowG lanes and absorbs regAr; a lane with regE=0, regBe=1, regM=1, regCh=0,
        // regLowG=0, regAr=1 goes 1, 1, 1, 1, then 1^1 = 0.
        state.regBJ = ~state.regE & state.regBe;
        state.regBJ = state.regM & state.regBJ;
        state.regBJ = state.regCh ^ state.regBJ;
        state.regBJ = ~state.regLowG & state.regBJ;
        state.regBJ = state.regAr ^ state.regBJ;
        // regAr restarts from regCe where regE is clear; this value, masked to regM, is what regAr
        // still holds when it later absorbs regBk.
        state.regAr = ~state.regE & state.regCe;
        state.regAr = state.regAh ^ state.regAr;
        state.regAr = state.regAr & state.regM;
        // regAT = regLowA | regE pivots the next group; for regLowA=0, regE=1, regAk=0 it is 1, so
        // ~regAT & regAk = 0, regAJ becomes 1 ^ 0 = 1, and ~1 & regAc then clears it.
        state.regAT = state.regLowA | state.regE;
        state.regAJ = ~state.regAT & state.regAk;
        state.regAJ = state.regAT ^ state.regAJ;
        state.regAJ = ~state.regAJ & state.regAc;
        state.regBh = state.regAT & state.regAk;
        state.regBh = state.regE ^ state.regBh;
        // regBk still holds regAA & regAc from above; it takes in regBh and is forced to 1 in regM
        // lanes, and regBh is read here before the next step narrows it to regAc.
        state.regBk = state.regBh ^ state.regBk;
        state.regBk = state.regM | state.regBk;
        state.regBh = state.regBh & state.regAc;
        // regCg's incoming value is discarded, since regCg is set from regAT | regAc without
        // reading itself.
        state.regCg = state.regAT | state.regAc;
        state.regBm = state.regAT ^ state.regBm;
        state.regAT = state.regBm ^ state.regAc;
        // regLowS = ~regLowA & regE is the mirror of the mask regBW started from (regE set,
        // regLowA clear); it feeds regBW, regBA, regAS and regBm before being rebuilt.
        state.regLowS = ~state.regLowA & state.regE;
        state.regBW = state.regLowS ^ state.regBW;
        state.regBW = ~state.regAc & state.regBW;
        // regBX is not written anywhere above this point, so this XOR brings in the value regBX
        // held when the call began.
        state.regBW = state.regBX ^ state.regBW;
        state.regBA = state.regAk ^ state.regLowS;
        state.regBh = state.regBA ^ state.regBh;
        state.regBA = ~state.regAc & state.regLowS;
        state.regBA = state.regBm ^ state.regBA;
        // OR with regM forces regBA to 1 in every regM lane, so only lanes with regM clear keep
        // the XOR result.
        state.regBA = state.regM | state.regBA;
        state.regAS = state.regLowS ^ state.regAS;
        state.regBm = state.regAk & state.regLowS;
        state.regBm = state.regAA ^ state.regBm;
        state.regBm = ~state.regBm & state.regAc;
        state.regBm = state.regAS ^ state.regBm;
        // Here regM lanes are cleared instead of set, so in regM lanes regBm ends as just regAT.
        state.regBm = ~state.regM & state.regBm;
        state.regBm = state.regAT ^ state.regBm;
        state.regLowS = state.regAk & state.regLowS;
        // regAT is reused as regE ^ regLowA, the lanes where exactly one is set; regLowS folds it
        // in, regAp absorbs regLowS, and regAp is then cleared in every regM lane.
        state.regAT = state.regE ^ state.regLowA;
        state.regLowS = state.regAT ^ state.regLowS;
        state.regAp = state.regLowS ^ state.regAp;
        state.regAp = ~state.regM & state.regAp;
        state.regAS = state.regAk & state.regAT;
        state.regAS = state.regAA ^ state.regAS;
        state.regAV = ~state.regAT & state.regAk;
        state.regAV = state.regAA ^ state.regAV;
        // ~regE & regAi followed by XOR with regAi leaves regAi & regE; for regAi=1, regE=1 the
        // first step gives 0 and the second gives 1.
        state.regAA = ~state.regE & state.regAi;
        state.regAA = state.regAi ^ state.regAA;
        state.regAA = state.regAA & state.regM;
        state.regAA = state.regE ^ state.regAA;
        state.regAA = ~state.regLowG & state.regAA;
        state.regAA = state.regE ^ state.regAA;
        // regAA ends as regLowO's bits where the chain result is 0; regAA holds this until it
        // absorbs regAQ much later.
        state.regAA = ~state.regAA & state.regLowO;
        // regBR = ~regE & regLowA rebuilds the mask regBW started from, and the next steps
        // repeatedly AND it with regAk and regAc.
        state.regBR = ~state.regE & state.regLowA;
        state.regBO = state.regBR & state.regAk;
        state.regAo = ~state.regBO & state.regAc;
        state.regAo = state.regAm ^ state.regAo;
        state.regAo = state.regM | state.regAo;
        state.regAo = state.regBh ^ state.regAo;
        state.regBO = state.regAc & state.regBO;
        state.regBO = state.regAV ^ state.regBO;
        state.regAV = state.regBR & state.regAk;
        state.regAV = state.regAT ^ state.regAV;
        state.regBL = state.regAV ^ state.regBL;
        state.regBL = state.regM | state.regBL;
        // regAV no longer holds regBR & regAk after the XOR above, so it is computed again; XOR
        // with regBR then leaves regBR & ~regAk.
        state.regAV = state.regBR & state.regAk;
        state.regAV = state.regBR ^ state.regAV;
        state.regAV = state.regAc & state.regAV;
        state.regAV = state.regLowS ^ state.regAV;
        state.regBA = state.regAV ^ state.regBA;
        // Masking to regU keeps regBA only in regU lanes; after regAo is XORed in, the result goes
        // into regBr, which then sets bits in regCf, clears bits in regAy and seeds a fresh regBA
        // with regCb.
        state.regBA = state.regU & state.regBA;
        state.regBA = state.regAo ^ state.regBA;
        state.regBr = state.regBA ^ state.regBr;
        state.regCf = state.regBr | state.regCf;
        state.regAy = ~state.regBr & state.regAy;
        state.regBA = state.regBr | state.regCb;
        state.regAo = state.regBR & state.regAc;
        state.regAo = state.regBX ^ state.regAo;
        state.regAo = ~state.regM & state.regAo;
        state.regAo = state.regBO ^ state.regAo;
        // ~regAo & regU inverts regAo inside regU and zeroes it elsewhere, so outside regU the
        // value XORed into regLowJ two steps later is just regBm.
        state.regAo = ~state.regAo & state.regU;
        state.regAo = state.regBm ^ state.regAo;
        state.regLowJ = state.regAo ^ state.regLowJ;
        // The new regLowJ with regBE, regBl and regAL drives the next block; regBl and regBL,
        // regAo and regAO, regBw and regBW are separate fields, and since Java names are
        // case-sensitive, swapping one for its pair still compiles but changes the output.
        state.regAo = state.regBE & state.regLowJ;
        // regBm and regBO both start as regAo & ~regBl; later XORs make them differ.
        state.regBm = ~state.regBl & state.regAo;
        state.regBO = ~state.regBl & state.regAo;
        state.regBH = state.regAo ^ state.regBH;
        state.regAo = ~state.regBE & state.regLowJ;
        state.regBX = ~state.regBl & state.regAo;
        state.regBX = state.regAo ^ state.regBX;
        // regAV = regAo ^ regBl is split by regAL: regLowS gets its bits where regAL is 0, regAT
        // its bits where regAL is 1, then XORed with regBH.
        state.regAV = state.regAo ^ state.regBl;
        state.regLowS = ~state.regAL & state.regAV;
        state.regAT = state.regAV & state.regAL;
        state.regAT = state.regBH ^ state.regAT;
        state.regAo = state.regAo & state.regAL;
        state.regAo = state.regBX ^ state.regAo;
        // regBX is reset to regBE ^ regLowJ; its earlier value, just used for regAo, is not read
        // again.
        state.regBX = state.regBE ^ state.regLowJ;
        state.regBH = ~state.regAL & state.regBX;
        state.regBV = state.regBX ^ state.regBV;
        state.regBh = state.regBV & state.regAL;
        state.regAm = ~state.regBV & state.regAL;
        state.regAm = state.regLowJ ^ state.regAm;
        // regAw = regBE | regLowJ and regBu = regAw & ~regLowJ, which equals regBE & ~regLowJ;
        // regBE=1, regLowJ=0 makes both 1, while regLowJ=1 makes regBu 0.
        state.regAw = state.regBE | state.regLowJ;
        state.regBu = ~state.regLowJ & state.regAw;
        state.regBN = state.regBu | state.regAL;
        state.regBN = state.regAV ^ state.regBN;
        // regCi absorbs regBu and is then narrowed to regAL twice, once into regBu and once into
        // itself, so both start from the same regCi value.
        state.regCi = state.regBu ^ state.regCi;
        state.regBu = state.regCi & state.regAL;
        state.regBu = state.regLowJ ^ state.regBu;
        state.regCi = state.regCi & state.regAL;
        state.regBm = state.regAw ^ state.regBm;
        state.regCi = state.regBm ^ state.regCi;
        state.regAI = state.regAw ^ state.regAI;
        state.regAI = ~state.regAL & state.regAI;
        state.regBm = ~state.regBl & state.regLowJ;
        state.regBm = state.regBE ^ state.regBm;
        state.regBm = ~state.regAL & state.regBm;
        state.regBm = state.regBV ^ state.regBm;
        // regBV is reused as regBE & ~regLowJ, the same value regBu started from, and flows
        // through regBO into regLowS, regBh and regBH, and then into regCc.
        state.regBV = ~state.regLowJ & state.regBE;
        state.regBO = state.regBV ^ state.regBO;
        state.regLowS = state.regBO ^ state.regLowS;
        state.regBO = ~state.regBl & state.regBV;
        state.regBO = state.regAw ^ state.regBO;
        state.regBh = state.regBO ^ state.regBh;
        state.regBH = state.regBO ^ state.regBH;
        state.regBV = ~state.regBl & state.regBV;
        state.regBV = state.regLowJ ^ state.regBV;
        state.regCc = state.regBV ^ state.regCc;
        // regBV is rebuilt again from regLowJ ^ regBl, widened by regAL and XORed with regBX,
        // which still holds regBE ^ regLowJ.
        state.regBV = state.regLowJ ^ state.regBl;
        state.regBV = state.regAL | state.regBV;
        state.regBV = state.regBX ^ state.regBV;
        // regAQ XOR regBR, masked to regAc and combined with regAS, is added into regAp, which
        // keeps it until regBk later combines with regAp under regU.
        state.regAQ = state.regBR ^ state.regAQ;
        state.regAQ = state.regAc & state.regAQ;
        state.regAQ = state.regAS ^ state.regAQ;
        state.regAp = state.regAQ ^ state.regAp;
        // These steps make regAQ a per-lane selector: where regM is 0 it becomes regE, since regBw
        // ^ (regBw ^ regE) = regE, and where regM is 1 it becomes regBw; OR then forces it to 1 in
        // regLowG lanes. regBw here is still its incoming value.
        state.regAQ = state.regBw ^ state.regE;
        state.regAQ = ~state.regM & state.regAQ;
        state.regAQ = state.regBw ^ state.regAQ;
        state.regAQ = state.regLowG | state.regAQ;
        // regBw is then replaced by regAi & ~regE and feeds regAn and regAS.
        state.regBw = ~state.regE & state.regAi;
        state.regAn = state.regBw ^ state.regAn;
        state.regAn = state.regLowG | state.regAn;
        state.regAS = state.regBw & state.regM;
        state.regAS = state.regCh ^ state.regAS;
        state.regAS = state.regLowG | state.regAS;
        state.regAS = state.regBw ^ state.regAS;
        state.regAS = state.regLowO & state.regAS;
        state.regAS = state.regBJ ^ state.regAS;
        // regAS, finished with regH, is the pivot for the long block with regP, regAf and regLowD;
        // regH is still its incoming value here, as it is first written further down.
        state.regAS = state.regAS ^ state.regH;
        state.regCi = ~state.regAS & state.regCi;
        state.regCi = state.regBH ^ state.regCi;
        // regBH, regBB, regBc, regBI and regBR are masks of regAS against regP and regAf; regAS=1,
        // regP=0, regAf=1 gives regBH=1, then regBJ = 1 and regBH = 1 ^ 1 = 0.
        state.regBH = ~state.regP & state.regAS;
        state.regBJ = state.regAf & state.regBH;
        state.regBH = state.regBH ^ state.regAf;
        state.regLowN = state.regBH ^ state.regLowN;
        // regCc is forced to 1 in every regAS lane; it is not touched again until it is ANDed with
        // regAl later.
        state.regCc = state.regCc | state.regAS;
        state.regBH = state.regP | state.regAS;
        state.regBw = ~state.regBH & state.regAf;
        state.regBw = state.regAS ^ state.regBw;
        // regBw keeps only regLowD lanes, so outside regLowD the final regBw equals the updated
        // regBB that is XORed in.
        state.regBw = state.regBw & state.regLowD;
        state.regCh = state.regAf & state.regBH;
        state.regBR = ~state.regBH & state.regAf;
        state.regBX = ~state.regBR & state.regLowD;
        state.regBX = state.regBy ^ state.regBX;
        state.regBy = ~state.regAS & state.regBH;
        state.regBO = state.regBH ^ state.regAf;
        state.regAw = state.regLowD | state.regBO;
        state.regBB = state.regBH ^ state.regBB;
        state.regBw = state.regBB ^ state.regBw;
        // regBB is reused as regAS & regP, the lanes where both are 1, and regAW becomes regBB ^
        // regAf ^ regLowD.
        state.regBB = state.regAS & state.regP;
        state.regAV = state.regLowD | state.regBB;
        state.regAW = state.regBB ^ state.regAf;
        state.regAW = state.regAW ^ state.regLowD;
        state.regBI = ~state.regBB & state.regAS;
        state.regBJ = state.regBI ^ state.regBJ;
        state.regAu = state.regBI ^ state.regAu;
        state.regAu = state.regLowD | state.regAu;
        state.regAu = state.regAf ^ state.regAu;
        state.regBU = state.regBI ^ state.regBU;
        state.regBI = ~state.regBU & state.regLowD;
        // regBc = regP ^ regAS seeds regCh, regBZ, regBU and itself; regBZ reads the regBU built
        // just above from regBI before regBU is replaced.
        state.regBc = state.regP ^ state.regAS;
        state.regCh = state.regBc ^ state.regCh;
        state.regCh = state.regLowD | state.regCh;
        state.regBZ = state.regBc & state.regAf;
        state.regBZ = state.regBB ^ state.regBZ;
        state.regBZ = ~state.regLowD & state.regBZ;
        state.regBZ = state.regBU ^ state.regBZ;
        state.regBU = state.regBc & state.regAf;
        state.regBU = state.regBy ^ state.regBU;
        state.regBU = ~state.regBU & state.regLowD;
        state.regBc = ~state.regBc & state.regAf;
        state.regBc = state.regBH ^ state.regBc;
        state.regBc = state.regLowD | state.regBc;
        state.regBc = state.regBR ^ state.regBc;
        // regAB absorbs regAS and passes it to regCh and regBx.
        state.regAB = state.regAS ^ state.regAB;
        state.regCh = state.regAB ^ state.regCh;
        state.regBx = state.regAB ^ state.regBx;
        state.regBu = state.regAS | state.regBu;
        state.regBu = state.regAo ^ state.regBu;
        // Each of the next steps clears its input in regAS lanes, so where regAS is 1, regAo
        // becomes regBJ, regLowS becomes regAT, regAm becomes regBV and regBh becomes regBm.
        state.regAo = ~state.regAS & state.regLowD;
        state.regAo = state.regBJ ^ state.regAo;
        state.regLowS = ~state.regAS & state.regLowS;
        state.regLowS = state.regAT ^ state.regLowS;
        state.regAm = ~state.regAS & state.regAm;
        state.regAm = state.regBV ^ state.regAm;
        // (~regAS & regAf) ^ regAS equals regAS | regAf; regBU takes this regBV before regLowD is
        // ORed into it.
        state.regBV = ~state.regAS & state.regAf;
        state.regBV = state.regAS ^ state.regBV;
        state.regBU = state.regBV ^ state.regBU;
        state.regBV = state.regLowD | state.regBV;
        state.regBh = ~state.regAS & state.regBh;
        state.regBh = state.regBm ^ state.regBh;
        state.regAI = state.regAS | state.regAI;
        state.regAI = state.regBN ^ state.regAI;
        // regBN mixes regAx with regE and regAh; regAh's old value is consumed one step before
        // regAh is overwritten with regBN & regM.
        state.regBN = ~state.regE & state.regAx;
        state.regBN = state.regAh ^ state.regBN;
        state.regAh = state.regBN & state.regM;
        state.regAt = state.regBN ^ state.regAt;
        state.regBN = ~state.regE & state.regBe;
        state.regBN = state.regCe ^ state.regBN;
        state.regAh = state.regBN ^ state.regAh;
        state.regAh = state.regLowG | state.regAh;
        // Clearing regE lanes then XORing regBe makes regAx equal regBe wherever regE is 1, before
        // masking to regM.
        state.regAx = ~state.regE & state.regAx;
        state.regAx = state.regBe ^ state.regAx;
        state.regAx = state.regAx & state.regM;
        // regCe is replaced by regAk ^ regE, using regAk before its only update further down, and
        // reaches regCg, regBL and regAJ.
        state.regCe = state.regAk ^ state.regE;
        state.regCg = state.regCe ^ state.regCg;
        state.regBL = state.regCg ^ state.regBL;
        state.regAJ = state.regCe ^ state.regAJ;
        state.regBk = state.regAJ ^ state.regBk;
        // ~regBk & regU inverts regBk inside regU and zeroes it outside, so outside regU the value
        // added into regLowL is regAp alone.
        state.regBk = ~state.regBk & state.regU;
        state.regBk = state.regAp ^ state.regBk;
        state.regLowL = state.regBk ^ state.regLowL;
        // regBk and regAx both start from regE | regAi; regBk takes in regAO before regAO is
        // rewritten later.
        state.regBk = state.regE | state.regAi;
        state.regBk = state.regAO ^ state.regBk;
        state.regAr = state.regBk ^ state.regAr;
        state.regAx = state.regBk ^ state.regAx;
        state.regAh = state.regAx ^ state.regAh;
        state.regAx = state.regE | state.regAi;
        state.regAx = state.regLowW ^ state.regAx;
        state.regAx = ~state.regM & state.regAx;
        state.regAx = state.regLowG | state.regAx;
        state.regAx = state.regAr ^ state.regAx;
        // After this step regAx is 0 in every lane where regLowO is 0.
        state.regAx = ~state.regAx & state.regLowO;
        // regAr becomes regBN ^ (regM & (regE | regBe)); it passes into regAQ, regAQ into regAA
        // and regAA into regD, so regD flips exactly where the combined value is 1.
        state.regAr = state.regE | state.regBe;
        state.regAr = state.regM & state.regAr;
        state.regAr = state.regBN ^ state.regAr;
        state.regAQ = state.regAr ^ state.regAQ;
        state.regAA = state.regAQ ^ state.regAA;
        state.regD = state.regAA ^ state.regD;
        // regAA is reused as regT ^ regD, and the new regD drives the next group with regT, regL
        // and regBr.
        state.regAA = state.regT ^ state.regD;
        state.regAR = state.regD | state.regAR;
        state.regAR = state.regAv ^ state.regAR;
        // regAv and regAR split one value by regBr: regAv keeps its bits where regBr is 0, and
        // regAR becomes its complement inside regBr lanes and 0 outside.
        state.regAv = ~state.regBr & state.regAR;
        state.regAR = ~state.regAR & state.regBr;
        state.regBj = ~state.regD & state.regBj;
        state.regBj = state.regBg ^ state.regBj;
        state.regAv = state.regBj ^ state.regAv;
        // regI changes here for the first time in the call; every earlier step read its incoming
        // value.
        state.regI = state.regAv ^ state.regI;
        state.regAR = state.regBj ^ state.regAR;
        state.regBT = state.regAR ^ state.regBT;
        state.regBP = ~state.regD & state.regBP;
        state.regBP = state.regAH ^ state.regBP;
        state.regAH = ~state.regBr & state.regBP;
        state.regBP = ~state.regBP & state.regBr;
        // regAR = regT & ~regD; regBj and regAv both take it with regL lanes cleared.
        state.regAR = ~state.regD & state.regT;
        state.regBj = ~state.regL & state.regAR;
        state.regAv = ~state.regL & state.regAR;
        // regBg = regT & regD, so regAQ = regD & ~regBg reduces to regD & ~regT: 0 for regD=1,
        // regT=1 and 1 for regD=1, regT=0.
        state.regBg = state.regT & state.regD;
        state.regAQ = ~state.regBg & state.regD;
        state.regAr = state.regL | state.regAQ;
        // (regD | regT) & ~regD reduces to regT & ~regD, the same value regAR started from.
        state.regBN = state.regD | state.regT;
        state.regBN = ~state.regD & state.regBN;
        state.regBd = state.regD | state.regBd;
        state.regBd = state.regBq ^ state.regBd;
        state.regAH = state.regBd ^ state.regAH;
        // This is the only write to regAk in the method, so every earlier read of regAk used its
        // incoming value.
        state.regAk = state.regAH ^ state.regAk;
        state.regBP = state.regBd ^ state.regBP;
        state.regAa = state.regBP ^ state.regAa;
        // regBP is now regD & ~regT, equal to regAQ above.
        state.regBP = ~state.regT & state.regD;
        // regBs takes in regE, and the result flows through regAq with regM lanes cleared, regBW
        // added, masking to regU and regBL added, into regAj.
        state.regBs = state.regE ^ state.regBs;
        state.regAq = state.regBs ^ state.regAq;
        state.regAq = ~state.regM & state.regAq;
        state.regAq = state.regBW ^ state.regAq;
        state.regAq = state.regU & state.regAq;
        state.regAq = state.regBL ^ state.regAq;
        state.regAj = state.regAq ^ state.regAj;
        state.regAq = state.regF | state.regAj;
        // regBL, regBW, regCg, regBK and regBJ each start from ~regAj & regLowP, and regBs, regCe
        // and regBd from regAj & regLowP; regAj and regLowP are not written after this point, so
        // each copy starts equal.
        state.regBL = ~state.regAj & state.regLowP;
        state.regBW = ~state.regAj & state.regLowP;
        state.regBs = state.regAj & state.regLowP;
        state.regBs = ~state.regBs & state.regF;
        state.regBD = state.regAj ^ state.regBD;
        // regBd = regAj & ~regLowX, and regAj & ~regBd then simplifies to regAj & regLowX, the
        // same value regAp receives a few steps later.
        state.regBd = ~state.regLowX & state.regAj;
        state.regAH = state.regBd & state.regLowP;
        state.regBq = state.regAj & ~state.regBd;
        state.regBk = ~state.regBq & state.regF;
        state.regAO = ~state.regBd & state.regLowP;
        state.regAO = state.regBd ^ state.regAO;
        state.regAp = state.regLowX & state.regAj;
        state.regAJ = state.regLowP ^ state.regAp;
        state.regAq = state.regAJ ^ state.regAq;
        state.regAJ = state.regF & state.regAJ;
        state.regCe = state.regAj & state.regLowP;
        state.regCg = ~state.regAj & state.regLowP;
        state.regCg = state.regF & state.regCg;
        state.regCg = state.regBK ^ state.regCg;
        // After this mask regCg is 0 wherever regLowH is 0.
        state.regCg = ~state.regCg & state.regLowH;
        state.regBK = ~state.regAj & state.regLowP;
        state.regBK = state.regBd ^ state.regBK;
        state.regBd = state.regAj & state.regLowP;
        state.regBd = state.regAp ^ state.regBd;
        state.regBm = state.regBd & state.regF;
        state.regAT = ~state.regF & state.regBd;
        state.regAT = state.regBd ^ state.regAT;
        state.regAT = state.regLowH & state.regAT;
        // OR with regN sets regAT to 1 in all regN lanes; in this block regAq and regBJ instead
        // clear regN lanes and regBs ORs them in, so regN alone decides those lanes of several
        // results.
        state.regAT = state.regN | state.regAT;
        state.regBd = state.regAj & state.regLowP;
        state.regBJ = ~state.regAj & state.regLowP;
        state.regBJ = state.regAp ^ state.regBJ;
        state.regBJ = state.regF & state.regBJ;
        state.regBJ = state.regBD ^ state.regBJ;
        state.regBJ = state.regLowH & state.regBJ;
        // regBD is now regLowX ^ regAj; its earlier value, XORed with regAj above, has already
        // been read into regBJ.
        state.regBD = state.regLowX ^ state.regAj;
        state.regBd = state.regBD ^ state.regBd;
        state.regBd = ~state.regF & state.regBd;
        state.regBd = state.regBK ^ state.regBd;
        state.regAp = ~state.regBD & state.regLowP;
        state.regAp = state.regF & state.regAp;
        state.regBL = state.regBD ^ state.regBL;
        state.regBm = state.regBL ^ state.regBm;
        state.regBm = state.regLowH & state.regBm;
        state.regBm = state.regAq ^ state.regBm;
        state.regAJ = state.regBD ^ state.regAJ;
        state.regBG = state.regAJ ^ state.regBG;
        // regBg still holds regT & regD from the regD group, so regAJ = regAj & ~(regT & regD).
        state.regAJ = ~state.regBg & state.regAj;
        state.regBD = ~state.regAj & state.regLowX;
        state.regAq = ~state.regBD & state.regF;
        state.regAq = state.regBK ^ state.regAq;
        state.regAq = state.regLowH & state.regAq;
        state.regBW = state.regBD ^ state.regBW;
        state.regBK = ~state.regBW & state.regF;
        state.regBK = state.regBq ^ state.regBK;
        state.regAq = state.regBK ^ state.regAq;
        state.regAq = ~state.regN & state.regAq;
        state.regAq = state.regBm ^ state.regAq;
        // regY absorbs the finished regAq and is later read by the group built on regA and
        // regLowE.
        state.regY = state.regAq ^ state.regY;
        state.regBW = ~state.regBW & state.regF;
        state.regBW = state.regAO ^ state.regBW;
        state.regCg = state.regBW ^ state.regCg;
        state.regBW = state.regBD | state.regAj;
        state.regCe = state.regBW ^ state.regCe;
        state.regBs = state.regCe ^ state.regBs;
        state.regBs = state.regLowH & state.regBs;
        state.regBs = state.regBk ^ state.regBs;
        state.regBs = state.regBs | state.regN;
        state.regBs = state.regBG ^ state.regBs;
        // regBs ends as its masked value XOR regC and is read later to build regAU and regCf.
        state.regBs = state.regBs ^ state.regC;
        state.regAH = state.regBW ^ state.regAH;
        state.regAp = state.regAH ^ state.regAp;
        state.regBJ = state.regAp ^ state.regBJ;
        state.regBJ = ~state.regN & state.regBJ;
        state.regBJ = state.regCg ^ state.regBJ;
        // This is the only write to regAc in the method, so all earlier masks against regAc used
        // its incoming value.
        state.regAc = state.regBJ ^ state.regAc;
        state.regBJ = state.regLowP & state.regBD;
        state.regBJ = state.regBD ^ state.regBJ;
        state.regBJ = ~state.regBJ & state.regLowH;
        state.regBJ = state.regBd ^ state.regBJ;
        state.regAT = state.regBJ ^ state.regAT;
        state.regG = state.regAT ^ state.regG;
        // regBe becomes ((regAi ^ (regBe & ~regE)) & regM) | regLowG and then takes in regAt,
        // which was last set from regBN earlier in the call.
        state.regBe = ~state.regE & state.regBe;
        state.regBe = state.regAi ^ state.regBe;
        state.regBe = state.regBe & state.regM;
        state.regBe = state.regLowG | state.regBe;
        state.regBe = state.regAt ^ state.regBe;
        state.regAx = state.regBe ^ state.regAx;
        // regAd absorbs regAx; regW then loses the lanes where the new regAd is 1, and regAN keeps
        // regAd's lanes where the old regAN was 0.
        state.regAd = state.regAx ^ state.regAd;
        state.regW = ~state.regAd & state.regW;
        state.regAN = ~state.regAN & state.regAd;
        // regAx = ~(regE | regAi) & regM, set only where regM is 1 and both regE and regAi are 0.
        state.regAx = state.regE | state.regAi;
        state.regAx = ~state.regAx & state.regM;
        state.regAn = state.regAx ^ state.regAn;
        state.regAn = state.regLowO & state.regAn;
        state.regAn = state.regAh ^ state.regAn;
        // regZ absorbs regAn and is passed straight into regBM; the new regZ with regLowF, regB
        // and regBr drives the next block.
        state.regZ = state.regAn ^ state.regZ;
        state.regBM = state.regZ ^ state.regBM;
        // regAn = regLowF | regZ; regAh takes regB and regBr on top, and regAn then also takes
        // regB, so regAh equals the new regAn | regBr.
        state.regAn = state.regLowF | state.regZ;
        state.regAh = state.regB | state.regAn;
        state.regAh = state.regBr | state.regAh;
        state.regAn = state.regB | state.regAn;
        // regAx = regZ & ~regLowF; regBe keeps it outside regB lanes and regAt outside regBr
        // lanes.
        state.regAx = ~state.regLowF & state.regZ;
        state.regBe = ~state.regB & state.regAx;
        state.regAt = ~state.regBr & state.regAx;
        state.regAT = state.regAx ^ state.regB;
        state.regAT = state.regAT ^ state.regBr;
        state.regBJ = ~state.regAx & state.regZ;
        state.regBd = state.regBr | state.regBJ;
        state.regBd = state.regZ ^ state.regBd;
        state.regBD = state.regBJ ^ state.regB;
        state.regBD = ~state.regBr & state.regBD;
        state.regBD = state.regCb ^ state.regBD;
        state.regAn = state.regBJ ^ state.regAn;
        state.regAn = ~state.regBr & state.regAn;
        state.regAn = state.regZ ^ state.regAn;
        // regBJ's previous value has already gone into regAn, so it is reset to regAx & ~regB.
        state.regBJ = ~state.regB & state.regAx;
        // regCb's old value has already reached regBD, so regCb is reused as regB | regAx, passed
        // into regAy, and then reset to regZ & ~regB.
        state.regCb = state.regB | state.regAx;
        state.regAy = state.regCb ^ state.regAy;
        state.regCb = ~state.regB & state.regZ;
        state.regCg = state.regZ & state.regLowF;
        // regAp = regLowF ^ regZ; regAH, regCb, regBG and regBJ each take it with regB lanes
        // cleared or ORed.
        state.regAp = state.regLowF ^ state.regZ;
        state.regAH = ~state.regB & state.regAp;
        state.regAH = state.regCg ^ state.regAH;
        state.regCf = state.regAH ^ state.regCf;
        state.regAH = ~state.regB & state.regAp;
        state.regAH = state.regAx ^ state.regAH;
        state.regCb = state.regAp ^ state.regCb;
        state.regCb = state.regBr | state.regCb;
        // regAx is reassigned to regLowF & ~regZ; regCg is built twice from regB | regAx, once
        // XORed with regAp and once with regLowF.
        state.regAx = ~state.regZ & state.regLowF;
        state.regCg = state.regB | state.regAx;
        state.regCg = state.regAp ^ state.regCg;
        state.regCb = state.regCg ^ state.regCb;
        state.regCg = state.regB | state.regAx;
        state.regCg = state.regLowF ^ state.regCg;
        state.regBW = state.regBr | state.regCg;
        state.regAt = state.regCg ^ state.regAt;
        // regAx | regZ equals regLowF | regZ here; three copies of regCg & ~regB go to regBA and
        // regAh, regBW and regBG.
        state.regCg = state.regAx | state.regZ;
        state.regBG = ~state.regB & state.regCg;
        state.regBA = state.regBG ^ state.regBA;
        state.regAh = state.regBG ^ state.regAh;
        state.regBG = ~state.regB & state.regCg;
        state.regBG = state.regZ ^ state.regBG;
        state.regBW = state.regBG ^ state.regBW;
        state.regBG = ~state.regB & state.regCg;
        state.regBG = state.regAp ^ state.regBG;
        state.regBG = state.regBr | state.regBG;
        state.regBJ = state.regCg ^ state.regBJ;
        state.regBG = state.regBJ ^ state.regBG;
        state.regBJ = ~state.regB & state.regAx;
        state.regBJ = state.regAp ^ state.regBJ;
        state.regBJ = state.regBr | state.regBJ;
        state.regBJ = state.regBM ^ state.regBJ;
        state.regBe = state.regAx ^ state.regBe;
        state.regBe = state.regBe ^ state.regBr;
        // regLowB = regLowR & ~regLowB uses both incoming values; regLowZ masks regH, which is
        // still its incoming value, and the result reaches regLowM through regAC.
        state.regLowB = ~state.regLowB & state.regLowR;
        state.regLowZ = ~state.regLowZ & state.regLowB;
        state.regLowZ = ~state.regLowZ & state.regH;
        state.regAC = state.regLowZ ^ state.regAC;
        state.regAC = state.regAC | state.regAl;
        state.regAC = state.regAZ ^ state.regAC;
        state.regLowM = state.regAC ^ state.regLowM;
        // regAC is reused as regLowM & ~regAX & ~regK, combining the new regLowM with the incoming
        // regAX and regK.
        state.regAC = state.regLowM & ~state.regAX;
        state.regAC = ~state.regK & state.regAC;
        state.regAZ = state.regLowM & state.regLowE;
        state.regAZ = state.regLowU ^ state.regAZ;
        state.regLowZ = state.regLowE ^ state.regLowM;
        // (~regBi & regLowM) ^ regBi equals regBi | regLowM, so regH is that value ORed with regK.
        state.regH = ~state.regBi & state.regLowM;
        state.regH = state.regBi ^ state.regH;
        state.regH = state.regH | state.regK;
        state.regLowB = state.regLowM & state.regLowE;
        state.regLowB = state.regAs ^ state.regLowB;
        // regAs's old value was consumed one step earlier into regLowB; it is rebuilt from regBQ,
        // regLowM and regBi and split into regLowR and itself, both ORed with regK.
        state.regAs = ~state.regBQ & state.regLowM;
        state.regAs = state.regBi ^ state.regAs;
        state.regLowR = state.regAs | state.regK;
        state.regLowR = state.regLowZ ^ state.regLowR;
        state.regAs = state.regAs | state.regK;
        state.regAs = state.regLowB ^ state.regAs;
        state.regAs = state.regC | state.regAs;
        state.regLowB = ~state.regLowU & state.regLowM;
        state.regLowB = state.regAU ^ state.regLowB;
        state.regH = state.regLowB ^ state.regH;
        // regBa becomes (regLowM & regBa) | regK, so it is 1 in every regK lane.
        state.regBa = state.regLowM & state.regBa;
        state.regBa = state.regK | state.regBa;
        state.regLowB = ~state.regLowE & state.regLowM;
        state.regLowB = state.regBQ ^ state.regLowB;
        state.regBa = state.regLowB ^ state.regBa;
        state.regAs = state.regBa ^ state.regAs;
        // regBz = regLowM & ~regBz, XORed with regAX before being added into regAC.
        state.regBz = ~state.regBz & state.regLowM;
        state.regBz = state.regAX ^ state.regBz;
        state.regAC = state.regBz ^ state.regAC;
        state.regBz = ~state.regBQ & state.regLowM;
        state.regBz = ~state.regK & state.regBz;
        state.regBz = state.regAZ ^ state.regBz;
        // Clearing regC lanes means regBz ends as regLowR in those lanes, whereas regAs and regAz
        // OR regC in.
        state.regBz = ~state.regC & state.regBz;
        state.regBz = state.regLowR ^ state.regBz;
        // regBQ, read throughout this block, is replaced only now, by regBi ^ (regLowM & regBQ);
        // regAK later reads this new value.
        state.regBQ = state.regLowM & state.regBQ;
        state.regBQ = state.regBi ^ state.regBQ;
        state.regAz = state.regBQ ^ state.regAz;
        state.regAz = state.regC | state.regAz;
        state.regAz = state.regH ^ state.regAz;
        // regH is rebuilt from regAg & ~regAz, where regAg is still its incoming value, then
        // regAs, and folded into regAl, which with regF, regN, regAd and regV drives the next
        // block.
        state.regH = ~state.regAz & state.regAg;
        state.regH = state.regAs ^ state.regH;
        state.regAl = state.regH ^ state.regAl;
        state.regH = ~state.regAl & state.regF;
        // regBi, regLowR and regAZ mask regH against regN, with regAd lanes cleared in the last
        // two; regH=1, regN=1, regAd=0 gives regBi=0, regLowR=0 and regAZ = 1 ^ 1 = 0.
        state.regBi = ~state.regH & state.regN;
        state.regLowR = state.regH ^ state.regN;
        state.regLowR = ~state.regAd & state.regLowR;
        state.regAZ = state.regH & state.regN;
        state.regAZ = ~state.regAd & state.regAZ;
        state.regAZ = state.regH ^ state.regAZ;
        state.regAX = ~state.regH & state.regF;
        state.regBa = ~state.regAX & state.regN;
        state.regBa = state.regAX ^ state.regBa;
        state.regAX = ~state.regAX & state.regN;
        state.regAX = state.regAd | state.regAX;
        state.regLowB = ~state.regH & state.regN;
        // regAU = regAl ^ regF drives regLowZ, regBM, regAp, regBi and regW before being rebuilt
        // from regAl & regF.
        state.regAU = state.regAl ^ state.regF;
        state.regLowZ = state.regAU & state.regN;
        state.regLowZ = state.regH ^ state.regLowZ;
        state.regBM = state.regN & state.regAU;
        state.regAp = state.regAU ^ state.regN;
        state.regAp = ~state.regAd & state.regAp;
        state.regBi = state.regBi ^ state.regAU;
        state.regAX = state.regBi ^ state.regAX;
        state.regAU = ~state.regAU & state.regN;
        state.regAU = state.regH ^ state.regAU;
        state.regW = state.regAU ^ state.regW;
        // regW keeps only the regV lanes where the XOR result is 0.
        state.regW = ~state.regW & state.regV;
        state.regAU = state.regAl & state.regF;
        state.regAU = state.regN & state.regAU;
        state.regAU = state.regF ^ state.regAU;
        state.regAU = state.regAd | state.regAU;
        state.regH = ~state.regAl & state.regN;
        state.regAU = state.regH ^ state.regAU;
        // regBu = regAl & ~regBu, XORed with regAm and folded into regLowM.
        state.regBu = ~state.regBu & state.regAl;
        state.regBu = state.regAm ^ state.regBu;
        state.regLowM = state.regBu ^ state.regLowM;
        state.regCi = ~state.regAl & state.regCi;
        state.regCi = state.regAI ^ state.regCi;
        // regE changes here for the second time in the call, taking in regCi; every step from here
        // on sees this new regE.
        state.regE = state.regCi ^ state.regE;
        // regCi is then reused as regF | regAl and added into regBo.
        state.regCi = state.regF | state.regAl;
        state.regBo = state.regCi ^ state.regBo;
        state.regBu = ~state.regBo & state.regAd;
        state.regBu = state.regBa ^ state.regBu;
        state.regBu = ~state.regBu & state.regV;
        state.regBo = state.regAd | state.regBo;
        state.regAm = ~state.regCi & state.regAd;
        state.regAm = state.regBi ^ state.regAm;
        state.regAm = state.regV & state.regAm;
        state.regBi = state.regN & state.regAl;
        state.regBh = ~state.regAl & state.regBh;
        state.regBh = state.regAI ^ state.regBh;
        // regA absorbs regBh, and the new regA with regI gives regAI = regI ^ regA, regH = regI &
        // regA, regCg = regI & ~regA, regCe = regA & ~regI and regAO = regA | regI; regBk = regA |
        // regCg equals regAO.
        state.regA = state.regBh ^ state.regA;
        state.regBh = state.regY & state.regA;
        state.regAI = state.regI ^ state.regA;
        state.regH = state.regI & state.regA;
        state.regCg = ~state.regA & state.regI;
        state.regBk = state.regA | state.regCg;
        state.regCe = ~state.regI & state.regA;
        state.regAO = state.regA | state.regI;
        // (regN & ~regAl) ^ regAl equals regN | regAl.
        state.regAq = state.regN & ~state.regAl;
        state.regAq = state.regAl ^ state.regAq;
        state.regBm = state.regAq & ~state.regAd;
        // regCc keeps only regAl lanes, takes in regLowS and is folded into regO.
        state.regCc = state.regAl & state.regCc;
        state.regCc = state.regLowS ^ state.regCc;
        state.regO = state.regCc ^ state.regO;
        // regBt absorbs regAl and feeds regAN and regAp; regAp is masked to regV before regAN is
        // added.
        state.regBt = state.regAl ^ state.regBt;
        state.regAN = state.regBt ^ state.regAN;
        state.regAp = state.regBt ^ state.regAp;
        state.regAp = state.regV & state.regAp;
        state.regAp = state.regAN ^ state.regAp;
        // regAN is reused as regAl & ~regF and flows into regBM, regLowR, regW, regBv and regBi.
        state.regAN = state.regAl & ~state.regF;
        state.regBM = state.regAN ^ state.regBM;
        state.regLowR = state.regBM ^ state.regLowR;
        state.regW = state.regLowR ^ state.regW;
        state.regBv = state.regAN ^ state.regBv;
        state.regBv = ~state.regAd & state.regBv;
        state.regBv = state.regLowZ ^ state.regBv;
        state.regBv = state.regV & state.regBv;
        state.regBv = state.regAZ ^ state.regBv;
        // OR with regAL sets regBv to 1 in regAL lanes; regBm also ORs regAL in, while regBu and
        // regBo clear regAL lanes.
        state.regBv = state.regAL | state.regBv;
        state.regBi = state.regAN ^ state.regBi;
        state.regBi = ~state.regBi & state.regV;
        state.regBi = state.regAX ^ state.regBi;
        state.regBv = state.regBi ^ state.regBv;
        // regLowI absorbs regBv; regBv is then rebuilt as (regN & regAN) ^ regAN, which is regAN &
        // ~regN.
        state.regLowI = state.regBv ^ state.regLowI;
        state.regBv = state.regN & state.regAN;
        state.regBv = state.regAN ^ state.regBv;
        state.regBv = ~state.regAd & state.regBv;
        state.regBv = state.regCi ^ state.regBv;
        state.regBu = state.regBv ^ state.regBu;
        state.regBu = ~state.regAL & state.regBu;
        state.regBu = state.regW ^ state.regBu;
        // regAg is first written further down, so regBu ends XORed with the incoming regAg.
        state.regBu = state.regBu ^ state.regAg;
        state.regLowB = state.regAN ^ state.regLowB;
        state.regBm = state.regLowB ^ state.regBm;
        state.regAm = state.regBm ^ state.regAm;
        state.regAN = state.regF | state.regAN;
        state.regBm = state.regAN ^ state.regN;
        state.regBm = ~state.regAd & state.regBm;
        state.regBm = state.regAq ^ state.regBm;
        state.regBm = ~state.regBm & state.regV;
        state.regBm = state.regAU ^ state.regBm;
        state.regBm = state.regAL | state.regBm;
        state.regBm = state.regAp ^ state.regBm;
        // regAi absorbs regBm; then regAp, regAq and regW all equal regAi & ~regE, regLowB is regE
        // | regAi, and regBm becomes (regE | regAi) ^ regAi, which is regE & ~regAi.
        state.regAi = state.regBm ^ state.regAi;
        state.regBm = state.regE | state.regAi;
        state.regBm = state.regAi ^ state.regBm;
        state.regAp = ~state.regE & state.regAi;
        state.regAU = ~state.regBs & state.regAi;
        state.regAq = ~state.regE & state.regAi;
        state.regLowB = state.regE | state.regAi;
        state.regW = ~state.regE & state.regAi;
        state.regAN = state.regN & state.regAN;
        state.regAN = state.regCi ^ state.regAN;
        state.regBo = state.regAN ^ state.regBo;
        state.regBo = state.regV & state.regBo;
        state.regAN = state.regAd | state.regAN;
        state.regAN = state.regBa ^ state.regAN;
        state.regBo = state.regAN ^ state.regBo;
        state.regBo = ~state.regAL & state.regBo;
        state.regBo = state.regAm ^ state.regBo;
        // regLowK absorbs regBo, and the masks below read the new regLowK.
        state.regLowK = state.regBo ^ state.regLowK;
        state.regAz = ~state.regAg & state.regAz;
        state.regAz = state.regAs ^ state.regAz;
        // regAb absorbs regAz and, with regD, regT, regL, regBg, regAA and regAj, drives the block
        // that ends by updating regLowC.
        state.regAb = state.regAz ^ state.regAb;
        state.regAz = state.regD ^ state.regAb;
        state.regAz = ~state.regL & state.regAz;
        state.regAs = state.regAb & state.regBg;
        state.regAs = ~state.regL & state.regAs;
        state.regBo = state.regAb & state.regBP;
        state.regBo = state.regAA ^ state.regBo;
        state.regBo = ~state.regL & state.regBo;
        state.regAm = state.regAb & state.regAA;
        state.regAm = state.regAA ^ state.regAm;
        state.regAN = ~state.regD & state.regAb;
        state.regAN = state.regAN & state.regL;
        state.regBa = ~state.regT & state.regAb;
        state.regBj = state.regBa ^ state.regBj;
        state.regBj = state.regAj & state.regBj;
        state.regBa = ~state.regT & state.regAb;
        state.regBa = state.regAQ ^ state.regBa;
        state.regBo = state.regBa ^ state.regBo;
        state.regBj = state.regBo ^ state.regBj;
        // OR with regLowH sets regBj to 1 in regLowH lanes before regBa is XORed in.
        state.regBj = state.regBj | state.regLowH;
        state.regBo = state.regAR ^ state.regAb;
        state.regBo = state.regBo ^ state.regL;
        state.regBa = ~state.regD & state.regAb;
        state.regBa = state.regD ^ state.regBa;
        state.regCi = ~state.regL & state.regBa;
        state.regCi = state.regAA ^ state.regCi;
        state.regBa = state.regL | state.regBa;
        state.regBa = state.regAb ^ state.regBa;
        state.regBa = state.regAj & state.regBa;
        state.regBa = state.regCi ^ state.regBa;
        state.regBj = state.regBa ^ state.regBj;
        // regLowC absorbs regBj; regBj, regBa and regBv then all start from regLowC & ~regBT.
        state.regLowC = state.regBj ^ state.regLowC;
        state.regBj = ~state.regBT & state.regLowC;
        state.regBa = ~state.regBT & state.regLowC;
        state.regCi = state.regCg & state.regLowC;
        state.regCi = state.regLowK | state.regCi;
        state.regBv = ~state.regBT & state.regLowC;
        // (regLowC & ~regBT) ^ regLowC reduces to regLowC & regBT.
        state.regBv = state.regLowC ^ state.regBv;
        state.regBi = state.regAI & ~state.regLowC;
        // regAX keeps regLowC only where both regCe and regLowK are 0.
        state.regAX = ~state.regCe & state.regLowC;
        state.regAX = ~state.regLowK & state.regAX;
        state.regAZ = ~state.regD & state.regAb;
        state.regAZ = state.regBg ^ state.regAZ;
        state.regAv = state.regAZ ^ state.regAv;
        state.regAv = state.regAj & state.regAv;
        state.regAZ = state.regAb & state.regBg;
        state.regAZ = state.regAA ^ state.regAZ;
        state.regLowZ = state.regAb & state.regT;
        state.regAN = state.regLowZ ^ state.regAN;
        state.regAN = state.regAj & state.regAN;
        state.regAN = state.regAs ^ state.regAN;
        state.regAN = state.regLowH | state.regAN;
        state.regLowZ = state.regL | state.regLowZ;
        state.regLowZ = state.regAm ^ state.regLowZ;
        state.regAv = state.regLowZ ^ state.regAv;
        // regAR becomes (regAb & regAR) ^ regD and is added into regAr, which is then masked to
        // regAj.
        state.regAR = state.regAb & state.regAR;
        state.regAR = state.regD ^ state.regAR;
        state.regAr = state.regAR ^ state.regAr;
        state.regAr = ~state.regAr & state.regAj;
        state.regBP = state.regBP ^ state.regAb;
        // regBg still holds regT & regD, so regAR starts from regAb with those lanes cleared.
        state.regAR = state.regAb & ~state.regBg;
        state.regAR = state.regBN ^ state.regAR;
        state.regAR = ~state.regAR & state.regL;
        state.regAR = state.regAZ ^ state.regAR;
        state.regAJ = state.regAR ^ state.regAJ;
        state.regAN = state.regAJ ^ state.regAN;
        // regLowE absorbs regAN, and the new regLowE with regA and regY yields a family of masks
        // in the next steps.
        state.regLowE = state.regAN ^ state.regLowE;
        state.regAN = state.regLowM & state.regLowE;
        state.regAJ = state.regLowE & state.regA;
        state.regAR = state.regY & state.regAJ;
        state.regBh = state.regAJ ^ state.regBh;
        // regBN = regLowE & ~regA, so regLowE & ~regBN reduces to regLowE & regA.
        state.regBN = ~state.regA & state.regLowE;
        state.regLowZ = ~state.regBN & state.regLowE;
        state.regAm = state.regY & ~state.regLowZ;
        state.regAs = ~state.regBN & state.regY;
        // regLowR, regBM, regBt and regCc all start from regY & regBN; regBN is not written until
        // it is rebuilt from its own complement, after all four.
        state.regLowR = state.regY & state.regBN;
        state.regBM = state.regY & state.regBN;
        state.regBt = state.regY & state.regBN;
        state.regBt = state.regA ^ state.regBt;
        state.regAR = state.regBN ^ state.regAR;
        state.regCc = state.regY & state.regBN;
        state.regBN = ~state.regBN & state.regY;
        state.regBN = state.regA ^ state.regBN;
        state.regLowS = ~state.regLowE & state.regY;
        state.regLowS = state.regLowE ^ state.regLowS;
        // regBK = regLowE ^ regA; regBq, regAJ, regBL and regBy build on it.
        state.regBK = state.regLowE ^ state.regA;
        state.regAs = state.regBK ^ state.regAs;
        state.regBq = ~state.regBK & state.regY;
        state.regBq = state.regAJ ^ state.regBq;
        state.regAJ = state.regY & state.regBK;
        state.regAJ = state.regLowZ ^ state.regAJ;
        // regLowZ is reused as regLowE | regA and then as regA & ~regLowE; each value is read
        // before the next overwrite.
        state.regLowZ = state.regLowE | state.regA;
        state.regCc = state.regLowZ ^ state.regCc;
        state.regAm = state.regLowZ ^ state.regAm;
        state.regBL = ~state.regLowE & state.regY;
        state.regBL = state.regBK ^ state.regBL;
        state.regAB = ~state.regLowE & state.regY;
        state.regAB = state.regLowZ ^ state.regAB;
        state.regLowZ = ~state.regLowE & state.regA;
        state.regBR = state.regLowZ & state.regY;
        state.regBM = state.regLowZ ^ state.regBM;
        // regLowE | (regA & ~regLowE) equals regLowE | regA; regBy and regBB both take it masked
        // to regY.
        state.regBH = state.regLowE | state.regLowZ;
        state.regBy = state.regBH & state.regY;
        state.regBy = state.regBK ^ state.regBy;
        state.regBB = state.regBH & state.regY;
        state.regBB = state.regA ^ state.regBB;
        // regAQ still holds regD & ~regT from the regD group, so regBY starts from regAb with
        // those lanes cleared.
        state.regBY = ~state.regAQ & state.regAb;
        state.regBY = state.regAA ^ state.regBY;
        state.regBY = state.regL | state.regBY;
        state.regBY = state.regAZ ^ state.regBY;
        state.regAr = state.regBY ^ state.regAr;
        state.regAr = ~state.regLowH & state.regAr;
        state.regAr = state.regAv ^ state.regAr;
        // regLowQ absorbs regAr; (~regG & regLowQ) ^ regG then gives regAr = regG | regLowQ,
        // alongside regAv, regBY and regAZ.
        state.regLowQ = state.regAr ^ state.regLowQ;
        state.regAr = ~state.regG & state.regLowQ;
        state.regAr = state.regG ^ state.regAr;
        state.regAv = ~state.regG & state.regLowQ;
        state.regBY = state.regG ^ state.regLowQ;
        state.regAZ = state.regG & state.regLowQ;
        // regAQ is rebuilt from its own complement as regAb & ~regAQ, XOR regBg.
        state.regAQ = ~state.regAQ & state.regAb;
        state.regAQ = state.regBg ^ state.regAQ;
        state.regAz = state.regAQ ^ state.regAz;
        state.regAQ = ~state.regAz & state.regAj;
        state.regAQ = state.regBo ^ state.regAQ;
        state.regAz = state.regAj & state.regAz;
        state.regBo = state.regT ^ state.regAb;
        state.regBo = ~state.regL & state.regBo;
        state.regBo = state.regBP ^ state.regBo;
        state.regAz = state.regBo ^ state.regAz;
        state.regAz = ~state.regLowH & state.regAz;
        state.regAz = state.regAQ ^ state.regAz;
        // regLowW absorbs regAz; the next steps split regLowW and regAi by regE into masks such as
        // regBo = regLowW & regAi and regAE = regLowW ^ regAi.
        state.regLowW = state.regAz ^ state.regLowW;
        state.regAz = state.regAi | state.regLowW;
        state.regW = state.regAz ^ state.regW;
        state.regAQ = ~state.regAi & state.regAz;
        state.regAQ = state.regE | state.regAQ;
        state.regBo = state.regLowW & state.regAi;
        state.regBP = state.regE | state.regBo;
        state.regBP = state.regAz ^ state.regBP;
        state.regBg = state.regE | state.regBo;
        state.regAA = ~state.regBo & state.regAi;
        state.regBC = state.regAA ^ state.regE;
        state.regAq = state.regLowW ^ state.regAq;
        state.regAE = state.regLowW ^ state.regAi;
        state.regAD = state.regE | state.regAE;
        state.regAD = state.regBo ^ state.regAD;
        state.regAY = ~state.regE & state.regAE;
        state.regAY = state.regAz ^ state.regAY;
        // regAz = regLowW & ~regAi; regAe, regBp and regAz then keep it only where regE is 0.
        state.regAz = ~state.regAi & state.regLowW;
        state.regBg = state.regAz ^ state.regBg;
        state.regAe = ~state.regE & state.regAz;
        state.regAe = state.regAi ^ state.regAe;
        state.regBp = ~state.regE & state.regAz;
        state.regAz = ~state.regE & state.regAz;
        state.regAz = state.regAE ^ state.regAz;
        // regAK absorbs the rebuilt regBQ, is widened by regC and XORed with regAC; regAK &
        // ~regAg... inverted as ~regAK & regAg, plus regBz, then goes into regX.
        state.regAK = state.regBQ ^ state.regAK;
        state.regAK = state.regC | state.regAK;
        state.regAK = state.regAC ^ state.regAK;
        state.regAC = ~state.regAK & state.regAg;
        state.regAC = state.regBz ^ state.regAC;
        state.regX = state.regAC ^ state.regX;
        // The new regX is ORed into regBI, regAu, regBU, regAw and regBZ, while regBO and regLowN
        // lose regX lanes; regBE is then applied by OR or by clearing its lanes.
        state.regBI = state.regX | state.regBI;
        state.regBI = state.regAV ^ state.regBI;
        state.regBI = state.regBE | state.regBI;
        state.regAu = state.regX | state.regAu;
        state.regAu = state.regBx ^ state.regAu;
        state.regBU = state.regX | state.regBU;
        state.regBU = state.regAo ^ state.regBU;
        state.regBU = ~state.regBE & state.regBU;
        state.regBO = ~state.regX & state.regBO;
        state.regBO = state.regAW ^ state.regBO;
        state.regAw = state.regX | state.regAw;
        state.regAw = state.regBc ^ state.regAw;
        state.regAw = state.regBE | state.regAw;
        state.regAw = state.regBO ^ state.regAw;
        // regLowO absorbs regAw; regAw and regBO are then reused as regLowO | regE and regLowB &
        // ~regLowO.
        state.regLowO = state.regAw ^ state.regLowO;
        state.regAw = state.regLowO | state.regE;
        state.regBO = ~state.regLowO & state.regLowB;
        state.regBZ = state.regX | state.regBZ;
        state.regBZ = state.regCh ^ state.regBZ;
        state.regBI = state.regBZ ^ state.regBI;
        // This is the only write to regLowA in the method, so all earlier reads used its incoming
        // value and the masks below use the new one.
        state.regLowA = state.regBI ^ state.regLowA;
        // regBI = regLowI & ~(regG & ~regLowA), keeping regLowI except where regG is 1 and regLowA
        // is 0.
        state.regBI = ~state.regLowA & state.regG;
        state.regBI = state.regLowI & ~state.regBI;
        // regBZ, regCh, regAo, regBx and regAV all start as regAc & ~regLowA, and regBc and regAW
        // as regAc & regLowA.
        state.regBZ = ~state.regLowA & state.regAc;
        state.regCh = ~state.regLowA & state.regAc;
        state.regBc = state.regLowA & state.regAc;
        state.regAW = state.regLowA & state.regAc;
        state.regAW = ~state.regAW & state.regE;
        state.regAo = ~state.regLowA & state.regAc;
        state.regAv = state.regLowA & state.regAv;
        state.regBY = ~state.regLowA & state.regBY;
        state.regBx = ~state.regLowA & state.regAc;
        state.regBx = state.regBx & state.regE;
        state.regAV = ~state.regLowA & state.regAc;
        // regLowN is cleared in regX lanes, built up with regBX, regBE and regAu, and folded into
        // regK.
        state.regLowN = ~state.regX & state.regLowN;
        state.regLowN = state.regBX ^ state.regLowN;
        state.regLowN = state.regBE | state.regLowN;
        state.regLowN = state.regAu ^ state.regLowN;
        state.regK = state.regLowN ^ state.regK;
        state.regBV = ~state.regX & state.regBV;
        state.regBV = state.regBw ^ state.regBV;
        state.regBU = state.regBV ^ state.regBU;
        // regBb absorbs regBU; the next block masks regBb against regCe, regI, regBk, regAO, regAI
        // and regA, mostly with regLowC or regLowK lanes forced or cleared, and ends with regCi.
        state.regBb = state.regBU ^ state.regBb;
        state.regBU = state.regBb & state.regCe;
        state.regBU = ~state.regLowC & state.regBU;
        state.regBV = state.regCe ^ state.regBb;
        state.regBV = state.regLowC | state.regBV;
        state.regBw = state.regI & state.regBb;
        state.regBw = state.regH ^ state.regBw;
        // regBw still holds (regI & regBb) ^ regH from the previous step, so regH becomes that
        // value with regLowC lanes cleared.
        state.regH = ~state.regLowC & state.regBw;
        state.regLowN = state.regBk & state.regBb;
        state.regLowN = state.regLowC | state.regLowN;
        state.regAu = ~state.regAO & state.regBb;
        state.regAu = state.regAI ^ state.regAu;
        state.regBi = state.regAu ^ state.regBi;
        state.regBi = ~state.regLowK & state.regBi;
        state.regBi = state.regBU ^ state.regBi;
        state.regBU = ~state.regI & state.regBb;
        state.regBU = state.regAI ^ state.regBU;
        state.regLowN = state.regBU ^ state.regLowN;
        state.regBU = state.regI & state.regBb;
        state.regBU = state.regI ^ state.regBU;
        state.regBU = state.regLowC | state.regBU;
        state.regCg = state.regCg & state.regBb;
        state.regBV = state.regCg ^ state.regBV;
        state.regBV = state.regBV | state.regLowK;
        state.regCg = state.regI & state.regBb;
        state.regCg = state.regCe ^ state.regCg;
        state.regCg = ~state.regLowC & state.regCg;
        state.regCg = state.regBw ^ state.regCg;
        state.regCg = ~state.regLowK & state.regCg;
        state.regCg = state.regLowN ^ state.regCg;
        // regLowN's earlier value has already reached regCg, so it is reused as (regLowC | regBb)
        // & regLowK.
        state.regLowN = state.regLowC | state.regBb;
        state.regLowN = state.regLowK & state.regLowN;
        state.regBw = ~state.regAI & state.regBb;
        state.regBw = state.regI ^ state.regBw;
        state.regBX = state.regLowC | state.regBw;
        state.regAC = ~state.regI & state.regBb;
        state.regAC = state.regLowC | state.regAC;
        state.regAC = state.regBw ^ state.regAC;
        state.regAO = ~state.regAO & state.regBb;
        state.regAO = state.regCe ^ state.regAO;
        state.regBw = state.regCe & state.regBb;
        state.regBw = state.regA ^ state.regBw;
        state.regBw = state.regLowC | state.regBw;
        state.regBw = state.regAu ^ state.regBw;
        state.regAX = state.regBw ^ state.regAX;
        state.regBw = ~state.regA & state.regBb;
        state.regBw = state.regAI ^ state.regBw;
        state.regBU = state.regBw ^ state.regBU;
        state.regLowN = state.regBU ^ state.regLowN;
        state.regBU = state.regLowK | state.regBU;
        state.regBU = state.regAC ^ state.regBU;
        state.regH = state.regBw ^ state.regH;
        state.regH = state.regH | state.regLowK;
        state.regH = state.regAO ^ state.regH;
        state.regAO = ~state.regCe & state.regBb;
        state.regAO = state.regI ^ state.regAO;
        state.regAO = state.regAO & ~state.regLowC;
        state.regBV = state.regAO ^ state.regBV;
        state.regBk = state.regBk & state.regBb;
        state.regBk = state.regCe ^ state.regBk;
        state.regBX = state.regBk ^ state.regBX;
        state.regCi = state.regBX ^ state.regCi;
        // regAg is written here for the first time in the call, as regAK & ~regAg XOR regBz, and
        // folded into regJ.
        state.regAg = ~state.regAg & state.regAK;
        state.regAg = state.regBz ^ state.regAg;
        state.regJ = state.regAg ^ state.regJ;
        // The new regJ gates several results: regCf and regAy are ORed with it and later masked to
        // regR, while regAn and regCb lose its lanes.
        state.regCf = state.regJ | state.regCf;
        state.regCf = state.regBD ^ state.regCf;
        state.regCf = state.regCf & state.regR;
        state.regAn = ~state.regJ & state.regAn;
        state.regAn = state.regBe ^ state.regAn;
        state.regAx = state.regJ | state.regAx;
        state.regAx = state.regAT ^ state.regAx;
        // regAT = regLowT & ~regJ, so regBe = regLowT & ~regAT reduces to regLowT & regJ.
        state.regAT = ~state.regJ & state.regLowT;
        state.regBe = ~state.regAT & state.regLowT;
        state.regBD = state.regLowD | state.regBe;
        state.regAg = state.regB | state.regBe;
        state.regBe = state.regB | state.regBe;
        state.regBe = state.regAf & state.regBe;
        state.regBz = ~state.regB & state.regAT;
        state.regBz = state.regAT ^ state.regBz;
        state.regBz = state.regAf & state.regBz;
        state.regCb = ~state.regJ & state.regCb;
        state.regCb = state.regBW ^ state.regCb;
        state.regCf = state.regCb ^ state.regCf;
        // regLowG absorbs regCf; (regLowG | regBs) ^ regBs equals regLowG & ~regBs, and since AND
        // is commutative regCb and regCf both end as that value & regAi, equal to each other.
        state.regLowG = state.regCf ^ state.regLowG;
        state.regCf = state.regLowG | state.regBs;
        state.regCf = state.regBs ^ state.regCf;
        state.regCb = state.regCf & state.regAi;
        state.regCf = state.regAi & state.regCf;
        state.regBW = ~state.regLowG & state.regAi;
        state.regBW = state.regAa & ~state.regBW;
        state.regAK = state.regLowG | state.regBs;
        state.regBX = ~state.regAi & state.regAK;
        state.regAK = state.regAi | state.regAK;
        // regBk = (regJ ^ regB) & regAf; regCe is built from regLowT, regB and regJ and ends with
        // regLowL lanes cleared.
        state.regBk = state.regJ ^ state.regB;
        state.regBk = state.regAf & state.regBk;
        state.regCe = ~state.regB & state.regJ;
        state.regCe = state.regLowT ^ state.regCe;
        state.regCe = ~state.regCe & state.regAf;
        state.regCe = state.regLowT ^ state.regCe;
        state.regCe = state.regLowD | state.regCe;
        state.regCe = state.regBz ^ state.regCe;
        state.regCe = ~state.regLowL & state.regCe;
        state.regBA = state.regJ | state.regBA;
        state.regBA = state.regAh ^ state.regBA;
        state.regBA = ~state.regBA & state.regR;
        state.regBA = state.regAn ^ state.regBA;
        // regBF absorbs regBA and then gates regBV, regAX and regBv by clearing its lanes and
        // regBi and regH by ORing it in; the results go into regN, regT and regBE.
        state.regBF = state.regBA ^ state.regBF;
        state.regBV = ~state.regBF & state.regBV;
        state.regBV = state.regLowN ^ state.regBV;
        state.regN = state.regBV ^ state.regN;
        state.regAX = ~state.regBF & state.regAX;
        state.regAX = state.regCi ^ state.regAX;
        state.regT = state.regAX ^ state.regT;
        state.regAX = ~state.regBF & state.regLowC;
        state.regBi = state.regBF | state.regBi;
        state.regBi = state.regCg ^ state.regBi;
        state.regBE = state.regBi ^ state.regBE;
        state.regH = state.regBF | state.regH;
        state.regH = state.regBU ^ state.regH;
        // regH ends as that value XOR regR and is not read again before the method returns.
        state.regH = state.regH ^ state.regR;
        state.regBv = ~state.regBF & state.regBv;
        state.regAy = state.regJ | state.regAy;
        state.regAy = state.regBd ^ state.regAy;
        state.regAy = state.regAy & state.regR;
        // regBd = regJ ^ regLowT feeds regCd; regBU becomes regCd ^ regAf, and regCd is then
        // widened to regAf | regCd.
        state.regBd = state.regJ ^ state.regLowT;
        state.regCd = state.regBd ^ state.regCd;
        state.regBU = state.regCd ^ state.regAf;
        state.regCd = state.regAf | state.regCd;
        // regBi = regJ & ~regLowT; regCi and regBV take it with regB lanes cleared.
        state.regBi = ~state.regLowT & state.regJ;
        state.regCg = state.regBi ^ state.regB;
        state.regCg = state.regCg ^ state.regAf;
        state.regAP = state.regBi ^ state.regAP;
        state.regBe = state.regAP ^ state.regBe;
        state.regBe = ~state.regLowD & state.regBe;
        state.regCi = ~state.regB & state.regBi;
        state.regBV = ~state.regB & state.regBi;
        state.regBV = state.regAT ^ state.regBV;
        // regAg absorbs regBi, is read through its complement into regLowN, and is then masked to
        // regAf.
        state.regAg = state.regBi ^ state.regAg;
        state.regLowN = ~state.regAg & state.regAf;
        state.regLowN = state.regBV ^ state.regLowN;
        state.regBe = state.regLowN ^ state.regBe;
        state.regAg = state.regAg & state.regAf;
        // regLowN is reset to regJ & ~regB twice; the first copy reaches regBk, which then loses
        // regLowD lanes, and the second ends as regAf & ~regLowN.
        state.regLowN = ~state.regB & state.regJ;
        state.regLowN = state.regAT ^ state.regLowN;
        state.regBk = state.regLowN ^ state.regBk;
        state.regBk = ~state.regLowD & state.regBk;
        state.regLowN = ~state.regB & state.regJ;
        state.regLowN = ~state.regLowN & state.regAf;
        // The last steps leave regBA = (regAT ^ (regB | regJ)) | regAf, so regBA is 1 in every
        // regAf lane when the method returns.
        state.regBV = state.regB | state.regJ;
        state.regBV = state.regAT ^ state.regBV;
        state.regBA = state.regBV | state.regAf;
    }
}
