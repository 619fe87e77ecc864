/*
 * Updates a shared CipherState in place by running one fixed, branch-free sequence of AND, OR, XOR
 * and AND-NOT assignments over its numbered slice fields. RoundTransform holds a single
 * CipherState reference, and each transform call reads and rewrites that object's fields directly
 * rather than returning anything. No shifts or arithmetic appear anywhere, so bit i of each slice
 * field after a call depends only on bit i of the slice fields before it, and every bit position
 * works as an independent lane. Many fields also serve as scratch values that are overwritten
 * several times within one call, so the statements must run in exactly this order.
 */
package com.pribelio.cipher;

/**
 * One bit-sliced round over the shared cipher state words; the block arguments are not used by this step.
 */
final class RoundTransform implements RoundStep {

    /**
     * The only state this step holds. transform writes its results back into this object's fields
     * instead of producing a new one, so any other holder of the same CipherState sees the update.
     */
    private final CipherState state;

    /**
     * The reference is stored as given. A null argument is not rejected here; it only fails with a
     * NullPointerException on the first field access in transform.
     */
    RoundTransform(CipherState cipherState) {
        state = cipherState;
    }

    /**
     * Runs one straight-line chain with no branches or loops, so each call touches the same fields
     * in the same order whatever their values. A read always sees the latest assignment above it
     * and never the entry value once the field has been rewritten. That is why a value needed
     * again is sometimes recomputed or copied into a second field before the first one is reused.
     */
    @Override
    public final void transform(final byte[] inputBlock, byte[] outputBuffer) {
        // These three steps fold the entry values of slice120, slice160 and slice25 into slice148
        // by XOR. slice160 is only an intermediate here and is replaced a few steps later.
        // slice120 has to be read now because it is rewritten soon after.
        state.slice160 = state.slice120 ^ state.slice160;
        state.slice160 = state.slice160 ^ state.slice25;
        state.slice148 = state.slice160 ^ state.slice148;
        // slice121 becomes slice150 ^ (slice25 & slice121), using the entry value of slice150.
        // This must happen before the next step reuses slice150 as scratch.
        state.slice121 = state.slice25 & state.slice121;
        state.slice121 = state.slice150 ^ state.slice121;
        // From here slice150 is a temporary holding slice1 ^ slice55, and it feeds the next few
        // expressions.
        state.slice150 = state.slice1 ^ state.slice55;
        state.slice160 = state.slice150 ^ state.slice39;
        // The OR followed by an XOR with slice150 leaves slice39 & ~slice150. With slice39 = 1 and
        // slice150 = 0, the OR gives 1 and the XOR keeps 1. With both at 1 it gives 1 ^ 1 = 0.
        // With slice39 = 0 it gives slice150 ^ slice150 = 0.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        state.slice73 = state.slice120 ^ state.slice73;
        // The OR is computed again because the XOR above just overwrote slice120. The new value is
        // masked by ~slice63, XORed with slice155 and folded into slice145.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice120 & ~state.slice63;
        state.slice120 = state.slice155 ^ state.slice120;
        state.slice145 = state.slice120 ^ state.slice145;
        // slice120 is reused once more to build (((slice1 & ~slice39) ^ slice55) | slice63) ^
        // slice138. It is then widened by slice47 and XORed with the slice73 produced a few steps
        // earlier. It is next read when slice138 is finished further down.
        state.slice120 = state.slice1 & ~state.slice39;
        state.slice120 = state.slice55 ^ state.slice120;
        state.slice120 = state.slice63 | state.slice120;
        state.slice120 = state.slice138 ^ state.slice120;
        state.slice120 = state.slice47 | state.slice120;
        state.slice120 = state.slice73 ^ state.slice120;
        // slice73 is recycled only after its earlier value was consumed above. It now holds
        // (slice1 ^ slice17) & slice25 on its way to becoming the term folded into slice99.
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 = state.slice73 & state.slice25;
        state.slice73 = state.slice147 ^ state.slice73;
        // AND-NOT keeps the bits of slice63 where slice73 is clear: slice63 = 1 with slice73 = 0
        // gives 1, and every other pair gives 0. The slice121 from the opening steps is then XORed
        // in.
        state.slice73 = state.slice63 & ~state.slice73;
        state.slice73 = state.slice121 ^ state.slice73;
        // The computed term is XORed into slice99 and then into slice26, so both words carry their
        // previous contents forward instead of being replaced.
        state.slice99 = state.slice73 ^ state.slice99;
        state.slice26 = state.slice99 ^ state.slice26;
        // Two derived forms of the new slice26 are parked here: slice26 & ~slice42 in slice99 and
        // slice42 | slice26 in slice73. Neither field is assigned again until the block that
        // combines them with slice4, so that code reads exactly these values.
        state.slice99 = state.slice26 & ~state.slice42;
        state.slice73 = state.slice42 | state.slice26;
        // slice147 = slice55 & slice1 is the shared subterm for the next group. It stays unchanged
        // until it is turned into slice55 & ~slice1 further down.
        state.slice147 = state.slice55 & state.slice1;
        // slice138 holds (slice147 & slice63) ^ slice141, cleared wherever slice47 is set. It
        // waits there until the slice150 term is XORed onto it.
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 = state.slice141 ^ state.slice138;
        state.slice138 = state.slice138 & ~state.slice47;
        // The new term is XORed into slice135 and then into slice70, and slice70 is widened by
        // slice47. slice135 is reused as scratch right away, so only slice70 keeps this result.
        state.slice135 = state.slice147 ^ state.slice135;
        state.slice70 = state.slice135 ^ state.slice70;
        state.slice70 = state.slice47 | state.slice70;
        // slice135 = ((slice147 & ~slice39) ^ slice150) | slice63, with slice150 still slice1 ^
        // slice55. XORed with the slice160 set near the top, it becomes the term folded into
        // slice85.
        state.slice135 = state.slice147 & ~state.slice39;
        state.slice135 = state.slice150 ^ state.slice135;
        state.slice135 = state.slice63 | state.slice135;
        state.slice135 = state.slice160 ^ state.slice135;
        state.slice85 = state.slice135 ^ state.slice85;
        // slice85 is widened by slice31, has the entry slice72 XORed in and is folded into
        // slice58. slice85 and slice72 are then rewritten from slice42, slice26 and the new
        // slice58.
        state.slice85 = state.slice85 | state.slice31;
        state.slice85 = state.slice72 ^ state.slice85;
        state.slice58 = state.slice85 ^ state.slice58;
        // slice42 & ~slice58 and slice26 & ~slice58 are stored here. Neither field is assigned
        // again before the slice4 block reads them.
        state.slice85 = state.slice42 & ~state.slice58;
        state.slice72 = state.slice26 & ~state.slice58;
        // slice135 gets (slice39 | slice147) ^ slice91, reading the entry value of slice91 just
        // before slice91 itself is recycled.
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 = state.slice91 ^ state.slice135;
        // The AND-NOT followed by XOR collapses to slice147 & slice39. With slice147 = 1 and
        // slice39 = 1, slice147 & ~slice39 is 0 and 1 ^ 0 = 1. With slice39 = 0 it is 1 ^ 1 = 0.
        state.slice91 = state.slice147 & ~state.slice39;
        state.slice91 = state.slice147 ^ state.slice91;
        // slice150 now holds (slice91 & ~slice63) ^ the entry slice89. It is XORed onto slice138
        // from above, widened by slice31 and XORed with slice120, and the result is folded into
        // slice60.
        state.slice150 = state.slice91 & ~state.slice63;
        state.slice150 = state.slice89 ^ state.slice150;
        state.slice138 = state.slice150 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice31;
        state.slice138 = state.slice120 ^ state.slice138;
        state.slice60 = state.slice138 ^ state.slice60;
        // The run that follows derives many combinations of the new slice60 with slice6, slice38
        // and slice14. slice138 and slice120 are fresh scratch values here, slice138 starting as
        // slice6 & slice60.
        state.slice138 = state.slice6 & state.slice60;
        // slice120 = ((slice6 & ~slice60) & slice14) ^ slice60. Where slice60 is 1 the first part
        // is 0, so the result is 1. Where slice60 is 0 the result is slice6 & slice14.
        state.slice120 = state.slice6 & ~state.slice60;
        state.slice120 = state.slice120 & state.slice14;
        state.slice120 = state.slice60 ^ state.slice120;
        state.slice111 = state.slice60 ^ state.slice111;
        // slice60 & ~slice38 is ANDed with slice6 twice, and the copy in slice89 keeps that AND.
        // slice150 goes on: it is XORed with slice60, folded into slice161, masked by ~slice14 and
        // XORed with slice60 again.
        state.slice150 = state.slice60 & ~state.slice38;
        state.slice89 = state.slice6 & state.slice150;
        state.slice150 = state.slice6 & state.slice150;
        state.slice150 = state.slice60 ^ state.slice150;
        state.slice161 = state.slice150 ^ state.slice161;
        state.slice150 = state.slice150 & ~state.slice14;
        state.slice150 = state.slice60 ^ state.slice150;
        // slice141 = slice38 & ~slice60, and the next three steps give slice155 = (slice141 ^
        // (slice6 & slice141)) & ~slice14. Since x ^ (a & x) equals x & ~a, this is slice141 &
        // ~slice6 & ~slice14. For slice141 = 1, slice6 = 0 and slice14 = 0 it is 1.
        state.slice141 = state.slice38 & ~state.slice60;
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 = state.slice141 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice14;
        // slice141 is then reused as slice14 & ~(slice6 & slice141). It is XORed with slice111,
        // which at this point holds slice60 ^ the entry slice111.
        state.slice141 = state.slice6 & state.slice141;
        state.slice141 = state.slice14 & ~state.slice141;
        state.slice141 = state.slice111 ^ state.slice141;
        // slice111 switches to slice38 | slice60 only after its previous value was read above. The
        // slice106 and slice138 updates below both use this OR.
        state.slice111 = state.slice38 | state.slice60;
        state.slice106 = state.slice6 & ~state.slice111;
        state.slice138 = state.slice111 ^ state.slice138;
        state.slice138 = state.slice14 & ~state.slice138;
        // With slice111 = slice38 | slice60, slice111 & ~slice60 reduces to slice38 & ~slice60.
        // slice6 & ~ of that is XORed back with the OR to give slice132.
        state.slice132 = state.slice111 & ~state.slice60;
        state.slice132 = state.slice6 & ~state.slice132;
        state.slice132 = state.slice111 ^ state.slice132;
        // slice111 is overwritten a third time, now with slice38 & slice60. It keeps this value
        // until it is masked by slice30 in the later slice0/slice30 run.
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 = state.slice14 | state.slice97;
        // slice60 & ~(slice38 & slice60) is slice60 & ~slice38. For example, slice60 = 1 with
        // slice38 = 0 gives 1, and slice60 = 1 with slice38 = 1 gives 0.
        state.slice108 = state.slice60 & ~state.slice111;
        // slice6 & ~slice108 feeds two results. Its AND with slice14 goes to slice66. Its OR with
        // slice14 is XORed with the entry slice159 into slice110.
        state.slice110 = state.slice6 & ~state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 = state.slice14 | state.slice110;
        state.slice110 = state.slice159 ^ state.slice110;
        // slice108 is rewritten only after it was read above. It becomes slice111 ^ (slice6 &
        // ~slice108) and is then XORed into slice97.
        state.slice108 = state.slice6 & ~state.slice108;
        state.slice108 = state.slice111 ^ state.slice108;
        state.slice97 = state.slice108 ^ state.slice97;
        // slice92 takes ((slice111 ^ slice92) & slice14) ^ slice159, using the entry values of
        // slice92 and slice159.
        state.slice92 = state.slice111 ^ state.slice92;
        state.slice92 = state.slice14 & state.slice92;
        state.slice92 = state.slice159 ^ state.slice92;
        // slice159 is replaced by slice38 ^ slice60 only here, after slice110 and slice92 have
        // both read its entry value. Moving this step up would change both of them.
        state.slice159 = state.slice38 ^ state.slice60;
        state.slice136 = state.slice6 & ~state.slice159;
        state.slice136 = state.slice111 ^ state.slice136;
        state.slice138 = state.slice136 ^ state.slice138;
        // slice159 becomes slice38 ^ slice60 ^ slice6 and is XORed into slice66, which held the
        // slice14 AND from above.
        state.slice159 = state.slice159 ^ state.slice6;
        state.slice66 = state.slice159 ^ state.slice66;
        // The slice91 from the earlier step is XORed into slice157, widened by slice47 and XORed
        // with the entry slice109. It is then masked by ~slice31, XORed with slice145 and folded
        // into slice10.
        state.slice157 = state.slice91 ^ state.slice157;
        state.slice157 = state.slice47 | state.slice157;
        state.slice157 = state.slice109 ^ state.slice157;
        state.slice157 = state.slice157 & ~state.slice31;
        state.slice157 = state.slice145 ^ state.slice157;
        state.slice10 = state.slice157 ^ state.slice10;
        // slice147 still holds slice55 & slice1, so slice55 & ~slice147 equals slice55 & ~slice1.
        // For slice55 = 1 it is 0 when slice1 = 1 and 1 when slice1 = 0.
        state.slice147 = state.slice55 & ~state.slice147;
        state.slice147 = state.slice39 | state.slice147;
        state.slice147 = state.slice154 ^ state.slice147;
        // slice154 is built from the new slice147 and the slice160 set near the top, then folded
        // into slice64. slice147 is masked by ~slice63 and XORed with slice135 before the slice70
        // chain folds into slice8.
        state.slice154 = state.slice63 & ~state.slice147;
        state.slice154 = state.slice160 ^ state.slice154;
        state.slice64 = state.slice154 ^ state.slice64;
        state.slice147 = state.slice147 & ~state.slice63;
        state.slice147 = state.slice135 ^ state.slice147;
        state.slice70 = state.slice147 ^ state.slice70;
        state.slice70 = state.slice70 & ~state.slice31;
        state.slice70 = state.slice64 ^ state.slice70;
        state.slice8 = state.slice70 ^ state.slice8;
        // Several fields receive plain copies from the new slice8 and slice32. slice70 and
        // slice145 get slice8 & ~slice32, while slice64, slice154 and slice157 get slice8 &
        // slice32. Each copy is later changed along a different path, which is why the same value
        // is stored more than once.
        state.slice70 = state.slice8 & ~state.slice32;
        state.slice64 = state.slice8 & state.slice32;
        // slice147 and slice135 both hold slice8 & slice32 & ~slice24 from here on.
        state.slice147 = state.slice64 & ~state.slice24;
        state.slice135 = state.slice64 & ~state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        // slice32 ^ (slice8 & ~slice32) equals slice8 | slice32. slice8 = 1 with slice32 = 0 gives
        // 0 ^ 1 = 1. Both at 1 gives 1 ^ 0 = 1. Both at 0 gives 0.
        state.slice160 = state.slice8 & ~state.slice32;
        state.slice160 = state.slice32 ^ state.slice160;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 & ~state.slice32;
        // slice109 = slice9 & ~slice1 starts a chain through slice126 and slice151 that ends in
        // slice30. slice109 is read again by the slice67 update before it is recycled.
        state.slice109 = state.slice9 & ~state.slice1;
        state.slice126 = state.slice109 ^ state.slice126;
        state.slice126 = state.slice126 & ~state.slice63;
        state.slice126 = state.slice121 ^ state.slice126;
        state.slice151 = state.slice126 ^ state.slice151;
        // The new slice30 drives the run that follows, which pairs it with slice0 and slice54. It
        // also finishes slice89, slice132 and slice155 from the slice60 group, each one ORed with
        // slice30 and XORed with a stored term.
        state.slice30 = state.slice151 ^ state.slice30;
        state.slice89 = state.slice30 | state.slice89;
        state.slice89 = state.slice120 ^ state.slice89;
        state.slice132 = state.slice30 | state.slice132;
        state.slice132 = state.slice108 ^ state.slice132;
        state.slice155 = state.slice30 | state.slice155;
        state.slice155 = state.slice97 ^ state.slice155;
        state.slice143 = state.slice30 ^ state.slice143;
        // slice97 = slice0 | slice30, so slice108 = (slice0 | slice30) & ~slice30 reduces to
        // slice0 & ~slice30. With slice0 = 1 and slice30 = 0 it is 1, and it is 0 wherever slice30
        // is 1.
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 & ~state.slice30;
        state.slice120 = state.slice54 & ~state.slice108;
        state.slice120 = state.slice0 ^ state.slice120;
        // slice97 ^ (slice54 & ~slice97) equals slice97 | slice54, so slice151 ends up as slice0 |
        // slice30 | slice54.
        state.slice151 = state.slice54 & ~state.slice97;
        state.slice151 = state.slice97 ^ state.slice151;
        state.slice126 = state.slice54 & ~state.slice97;
        // slice121 is reused only after its earlier value was read into slice126. It now holds
        // slice0 & slice30, and slice91, slice159 and slice136 each take its AND with slice54.
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 = state.slice0 ^ state.slice91;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 = state.slice30 ^ state.slice136;
        // slice81 = slice0 & ~slice30 is the base for several fields. slice119, slice87, slice96,
        // slice163 and slice81 itself all receive slice54 & slice81, and the others are altered
        // differently right after. slice81 is overwritten last so the others can still read the
        // base.
        state.slice81 = state.slice0 & ~state.slice30;
        state.slice126 = state.slice81 ^ state.slice126;
        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 = state.slice30 ^ state.slice87;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 = state.slice121 ^ state.slice163;
        state.slice81 = state.slice54 & state.slice81;
        // slice111 still holds slice38 & slice60 here. It is masked by ~slice30 and XORed with
        // slice106, which is slice6 & ~(slice38 | slice60).
        state.slice111 = state.slice111 & ~state.slice30;
        state.slice111 = state.slice106 ^ state.slice111;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 = state.slice121 ^ state.slice106;
        // slice164 = slice30 & ~slice0 is first XORed into slice119 and then narrowed to slice54 &
        // slice164.
        state.slice164 = state.slice30 & ~state.slice0;
        state.slice119 = state.slice164 ^ state.slice119;
        state.slice164 = state.slice54 & state.slice164;
        // slice138 from the slice60 group is widened by slice30 and XORed with slice141. Only then
        // is slice141 recycled as (slice54 & slice30) ^ slice0.
        state.slice138 = state.slice30 | state.slice138;
        state.slice138 = state.slice141 ^ state.slice138;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 = state.slice0 ^ state.slice141;
        // The same mask-by-~slice30-then-XOR step finishes slice161, slice110 and slice150. Their
        // partners are slice92, slice66 and the entry slice83.
        state.slice161 = state.slice161 & ~state.slice30;
        state.slice161 = state.slice92 ^ state.slice161;
        state.slice110 = state.slice110 & ~state.slice30;
        state.slice110 = state.slice66 ^ state.slice110;
        // slice66 = slice0 ^ slice30 is read by slice92, slice164 and slice96 before it is turned
        // into slice0 ^ (slice54 & ~slice66). Those three reads must stay ahead of that rewrite.
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 & ~state.slice66;
        state.slice164 = state.slice66 ^ state.slice164;
        state.slice96 = state.slice66 ^ state.slice96;
        state.slice66 = state.slice54 & ~state.slice66;
        state.slice66 = state.slice0 ^ state.slice66;
        state.slice150 = state.slice150 & ~state.slice30;
        state.slice150 = state.slice83 ^ state.slice150;
        // slice109 still holds slice9 & ~slice1. The chain through slice67, slice122 and slice95,
        // with slice33 & ~ and slice13 applied, ends by folding into slice40.
        state.slice67 = state.slice109 ^ state.slice67;
        state.slice122 = state.slice67 ^ state.slice122;
        state.slice95 = state.slice122 ^ state.slice95;
        state.slice95 = state.slice33 & ~state.slice95;
        state.slice95 = state.slice13 ^ state.slice95;
        state.slice40 = state.slice95 ^ state.slice40;
        // slice95 and slice13 both receive slice24 & ~slice40, and slice122 and slice67 both
        // receive slice40 | slice24. These are starting points for separate later updates.
        state.slice95 = state.slice24 & ~state.slice40;
        state.slice13 = state.slice24 & ~state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        // (slice17 | slice1) ^ slice1 equals slice17 & ~slice1. slice17 = 1 with slice1 = 0 gives
        // 1 ^ 0 = 1, while slice1 = 1 gives 1 ^ 1 = 0.
        state.slice109 = state.slice17 | state.slice1;
        state.slice109 = state.slice1 ^ state.slice109;
        state.slice109 = state.slice109 & state.slice25;
        state.slice109 = state.slice156 ^ state.slice109;
        // The term is folded into slice90 and passed through slice33 & ~. It is then XORed with
        // the slice148 updated in the opening steps and folded into slice12.
        state.slice90 = state.slice109 ^ state.slice90;
        state.slice90 = state.slice33 & ~state.slice90;
        state.slice90 = state.slice148 ^ state.slice90;
        state.slice12 = state.slice90 ^ state.slice12;
        // (slice104 & ~slice2) ^ slice139 is XORed into slice80, widened by slice56 and XORed with
        // slice124. The result is folded into slice37.
        state.slice104 = state.slice104 & ~state.slice2;
        state.slice104 = state.slice139 ^ state.slice104;
        state.slice80 = state.slice104 ^ state.slice80;
        state.slice80 = state.slice56 | state.slice80;
        state.slice80 = state.slice124 ^ state.slice80;
        state.slice37 = state.slice80 ^ state.slice37;
        // Each pair that follows has the form Y ^ (slice37 & X) or Y ^ (slice37 & ~X). Where
        // slice37 is 0 the result is just Y, and where it is 1, Y is flipped by X or ~X. For
        // slice68 with slice37 = 1, slice68 = 1 and slice18 = 0, the result before the OR with
        // slice61 is 1.
        state.slice68 = state.slice37 & state.slice68;
        state.slice68 = state.slice18 ^ state.slice68;
        state.slice68 = state.slice68 | state.slice61;
        // slice18 was read above, so it can now be replaced by (slice37 & slice75) ^ slice65 ORed
        // with slice130. slice76 is XORed into it once that value is ready.
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 = state.slice65 ^ state.slice18;
        state.slice18 = state.slice130 | state.slice18;
        state.slice140 = state.slice37 & state.slice140;
        state.slice140 = state.slice94 ^ state.slice140;
        state.slice78 = state.slice37 & ~state.slice78;
        state.slice78 = state.slice128 ^ state.slice78;
        state.slice74 = state.slice37 & state.slice74;
        state.slice74 = state.slice76 ^ state.slice74;
        state.slice74 = state.slice74 | state.slice61;
        state.slice76 = state.slice37 & ~state.slice118;
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice18 = state.slice76 ^ state.slice18;
        // slice75 is reused only after slice18 read its entry value. The same slice37 gating
        // applies, with slice144 as the base and slice130 ORed in.
        state.slice75 = state.slice37 & state.slice75;
        state.slice75 = state.slice144 ^ state.slice75;
        state.slice75 = state.slice130 | state.slice75;
        state.slice125 = state.slice37 & state.slice125;
        state.slice125 = state.slice71 ^ state.slice125;
        state.slice125 = state.slice125 & ~state.slice61;
        state.slice84 = state.slice37 & ~state.slice84;
        state.slice84 = state.slice69 ^ state.slice84;
        // slice84 from the gating above is XORed into slice68, and the result is folded into
        // slice16. slice68 is then recycled as slice32 & slice16.
        state.slice68 = state.slice84 ^ state.slice68;
        state.slice16 = state.slice68 ^ state.slice16;
        state.slice68 = state.slice32 & state.slice16;
        // slice157 still holds slice8 & slice32 from the earlier copies when slice68 is XORed in
        // and slice24 widens it.
        state.slice157 = state.slice68 ^ state.slice157;
        state.slice157 = state.slice24 | state.slice157;
        // With slice68 = slice32 & slice16, slice32 & ~slice68 is slice32 & ~slice16. slice84 ends
        // as slice68 ^ (slice8 & ~(slice32 & ~slice16)). For slice8 = 1, slice32 = 1 and slice16 =
        // 0 this gives 0 ^ (1 & ~1) = 0.
        state.slice84 = state.slice32 & ~state.slice68;
        state.slice84 = state.slice8 & ~state.slice84;
        state.slice84 = state.slice68 ^ state.slice84;
        // slice69 = slice8 & slice16 & slice32. slice71 = slice8 & slice16 first feeds slice144,
        // masked by ~slice24 and XORed with the slice8 | slice32 value in slice160, and is then
        // widened by slice24.
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;
        state.slice144 = state.slice71 & ~state.slice24;
        state.slice144 = state.slice160 ^ state.slice144;
        state.slice71 = state.slice24 | state.slice71;
        // slice76 = (slice32 & ~slice16) ^ slice8. slice135, which held slice8 & slice32 &
        // ~slice24, takes slice76 by XOR and is then masked by ~slice0.
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice76 = state.slice76 ^ state.slice8;
        state.slice135 = state.slice76 ^ state.slice135;
        state.slice135 = state.slice135 & ~state.slice0;
        // slice79 = slice16 & ~slice32. Its AND with slice8 is XORed with slice68, widened by
        // slice24 and XORed with slice84 to give slice128.
        state.slice79 = state.slice16 & ~state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 = state.slice68 ^ state.slice128;
        state.slice128 = state.slice24 | state.slice128;
        state.slice128 = state.slice84 ^ state.slice128;
        // slice154 still holds slice8 & slice32. Once slice79 is XORed in, the value is used two
        // ways: slice154 & ~slice24 goes toward slice84 and slice24 & ~slice154 toward the new
        // slice154.
        state.slice154 = state.slice79 ^ state.slice154;
        state.slice84 = state.slice154 & ~state.slice24;
        state.slice84 = state.slice70 ^ state.slice84;
        state.slice84 = state.slice84 & ~state.slice0;
        state.slice84 = state.slice144 ^ state.slice84;
        state.slice154 = state.slice24 & ~state.slice154;
        state.slice154 = state.slice70 ^ state.slice154;
        state.slice154 = state.slice0 | state.slice154;
        // slice144 = slice79 & ~slice0 is taken before slice79 is widened by slice24 on the next
        // step, because both forms are needed later.
        state.slice144 = state.slice79 & ~state.slice0;
        state.slice79 = state.slice79 | state.slice24;
        // slice68 is now slice16 | slice32. slice94 = slice68 & ~slice32 reduces to slice16 &
        // ~slice32, the same value slice79 held before it was widened.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 = state.slice94 ^ state.slice157;
        state.slice94 = state.slice68 & ~state.slice32;
        // slice145 held slice8 & ~slice32. With slice94 XORed in it is read twice: once ORed with
        // slice24 toward slice65, and once toward slice154.
        state.slice145 = state.slice94 ^ state.slice145;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 = state.slice64 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice0;
        state.slice145 = state.slice145 | state.slice24;
        state.slice145 = state.slice76 ^ state.slice145;
        state.slice154 = state.slice145 ^ state.slice154;
        // (slice8 & ~slice68) ^ slice68 equals slice8 | slice68, that is, slice8 | slice16 |
        // slice32. slice24 & ~ of it, XORed with slice160, completes slice144.
        state.slice145 = state.slice8 & ~state.slice68;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice24 & ~state.slice145;
        state.slice145 = state.slice160 ^ state.slice145;
        state.slice144 = state.slice145 ^ state.slice144;
        // slice145 = slice16 ^ slice32 is XORed into slice160, slice71, slice147 and slice69 in
        // turn.
        state.slice145 = state.slice16 ^ state.slice32;
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 = state.slice94 ^ state.slice160;
        // slice79, which is slice16 & ~slice32 widened by slice24, takes slice160. It is masked by
        // ~slice0 and XORed with slice128, both values computed earlier in this run.
        state.slice79 = state.slice160 ^ state.slice79;
        state.slice79 = state.slice79 & ~state.slice0;
        state.slice79 = state.slice128 ^ state.slice79;
        state.slice71 = state.slice145 ^ state.slice71;
        state.slice135 = state.slice71 ^ state.slice135;
        // slice147 held slice8 & slice32 & ~slice24. The XOR, the widening by slice0 and the XOR
        // with slice157 finish it.
        state.slice147 = state.slice145 ^ state.slice147;
        state.slice147 = state.slice0 | state.slice147;
        state.slice147 = state.slice157 ^ state.slice147;
        // slice69 (slice8 & slice16 & slice32) ^ slice145 is masked by slice24 and XORed with
        // slice70, which still holds slice8 & ~slice32. The result joins slice65.
        state.slice69 = state.slice145 ^ state.slice69;
        state.slice69 = state.slice24 & state.slice69;
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice65 = state.slice69 ^ state.slice65;
        // The slice37 gating resumes. slice115 and slice118 use their entry values as the gated
        // operand and are then joined with slice131, slice75, slice133 and slice130.
        state.slice115 = state.slice37 & state.slice115;
        state.slice115 = state.slice131 ^ state.slice115;
        state.slice75 = state.slice115 ^ state.slice75;
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 = state.slice133 ^ state.slice118;
        state.slice118 = state.slice118 | state.slice130;
        // slice107, gated by slice37 and masked by ~slice61, is XORed with slice78 (also gated
        // above) and folded into slice22.
        state.slice107 = state.slice37 & ~state.slice107;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice61;
        state.slice107 = state.slice78 ^ state.slice107;
        state.slice22 = state.slice107 ^ state.slice22;
        // slice22 now finishes four stored terms in turn. Each is combined with slice22 by AND or
        // AND-NOT, XORed with a partner and folded into slice29, slice33, slice51 or slice55.
        state.slice111 = state.slice22 & ~state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice29 = state.slice111 ^ state.slice29;
        state.slice89 = state.slice89 & state.slice22;
        state.slice89 = state.slice150 ^ state.slice89;
        state.slice33 = state.slice89 ^ state.slice33;
        state.slice132 = state.slice22 & ~state.slice132;
        state.slice132 = state.slice138 ^ state.slice132;
        state.slice51 = state.slice132 ^ state.slice51;
        state.slice161 = state.slice22 & ~state.slice161;
        state.slice161 = state.slice155 ^ state.slice161;
        state.slice55 = state.slice161 ^ state.slice55;
        // slice117 is gated by slice37, XORed with slice142 and merged into slice118. slice59 &
        // slice118, XORed with slice75, is then folded into slice62.
        state.slice117 = state.slice37 & ~state.slice117;
        state.slice117 = state.slice142 ^ state.slice117;
        state.slice118 = state.slice117 ^ state.slice118;
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 = state.slice75 ^ state.slice117;
        state.slice62 = state.slice117 ^ state.slice62;
        // With slice62 ready, the following run finishes the slice0/slice30/slice54 terms. Several
        // steps mask a stored term by slice62 or ~slice62, XOR a partner, and then gate by slice38
        // or widen by slice46.
        state.slice117 = state.slice163 & ~state.slice62;
        state.slice117 = state.slice66 ^ state.slice117;
        state.slice117 = state.slice38 & ~state.slice117;
        state.slice66 = state.slice120 & ~state.slice62;
        state.slice66 = state.slice136 ^ state.slice66;
        // slice97 and slice151 are each masked by ~slice62 and combined with slice38 before being
        // joined. slice97 is then widened by slice46 and XORed with a rebuilt slice151 before it
        // updates slice11.
        state.slice97 = state.slice97 & ~state.slice62;
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice38 & ~state.slice97;
        state.slice87 = state.slice87 & ~state.slice62;
        state.slice87 = state.slice120 ^ state.slice87;
        state.slice91 = state.slice62 & ~state.slice119;
        state.slice91 = state.slice121 ^ state.slice91;
        state.slice151 = state.slice151 & ~state.slice62;
        state.slice151 = state.slice30 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice97 = state.slice46 | state.slice97;
        state.slice151 = state.slice120 & ~state.slice62;
        state.slice151 = state.slice163 ^ state.slice151;
        state.slice151 = state.slice38 & state.slice151;
        state.slice141 = state.slice62 | state.slice141;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice151 = state.slice141 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice11 = state.slice97 ^ state.slice11;
        // slice65 from the slice8 run is masked by ~slice62, XORed with slice154 and folded into
        // slice31.
        state.slice65 = state.slice65 & ~state.slice62;
        state.slice65 = state.slice154 ^ state.slice65;
        state.slice31 = state.slice65 ^ state.slice31;
        // All basic combinations of the new slice31 and slice55 are stored: slice65 gets OR,
        // slice151 AND and slice136 XOR. slice97 and slice77 both get slice31 & ~slice55, and
        // slice141 and slice142 both get slice55 & ~slice31. For slice31 = 1 and slice55 = 0 these
        // give 1, 0, 1, 1, 1, 0, 0.
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 & ~state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 & ~state.slice151;
        state.slice77 = state.slice31 & ~state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 & ~state.slice31;
        // slice96 is finished by masking with ~slice62. slice108 is rebuilt from slice62 |
        // slice164, slice126, slice38 and the slice87 from above.
        state.slice96 = state.slice96 & ~state.slice62;
        state.slice96 = state.slice108 ^ state.slice96;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 = state.slice126 ^ state.slice108;
        state.slice108 = state.slice38 & ~state.slice108;
        state.slice108 = state.slice87 ^ state.slice108;
        // slice84 from the slice8 run is widened by slice62, then XORed with slice135 and again
        // with slice130.
        state.slice84 = state.slice62 | state.slice84;
        state.slice84 = state.slice135 ^ state.slice84;
        state.slice84 = state.slice84 ^ state.slice130;
        // slice135 is rebuilt from slice62 & ~slice0 and slice163, gated by slice38 and XORed with
        // slice91. It is then widened by slice46, XORed with slice108 and folded into slice9.
        state.slice135 = state.slice62 & ~state.slice0;
        state.slice135 = state.slice163 ^ state.slice135;
        state.slice135 = state.slice38 & state.slice135;
        state.slice135 = state.slice91 ^ state.slice135;
        state.slice135 = state.slice46 | state.slice135;
        state.slice135 = state.slice108 ^ state.slice135;
        state.slice9 = state.slice135 ^ state.slice9;
        // slice159 and slice106 are each masked or widened by slice62. slice106 is joined into
        // slice117, whose slice38 gate was applied earlier.
        state.slice159 = state.slice159 & ~state.slice62;
        state.slice159 = state.slice81 ^ state.slice159;
        state.slice159 = state.slice38 & ~state.slice159;
        state.slice159 = state.slice66 ^ state.slice159;
        state.slice106 = state.slice62 | state.slice106;
        state.slice106 = state.slice119 ^ state.slice106;
        state.slice117 = state.slice106 ^ state.slice117;
        // slice79 from the slice8 run becomes (slice62 & ~slice79) ^ slice154 and is folded into
        // slice27. It is then recycled as slice38 & ~((slice0 & ~slice62) ^ slice143).
        state.slice79 = state.slice62 & ~state.slice79;
        state.slice79 = state.slice154 ^ state.slice79;
        state.slice27 = state.slice79 ^ state.slice27;
        state.slice79 = state.slice0 & ~state.slice62;
        state.slice79 = state.slice143 ^ state.slice79;
        state.slice79 = state.slice38 & ~state.slice79;
        // slice144 is masked by ~slice62, XORed with slice147 and folded into slice41.
        state.slice144 = state.slice144 & ~state.slice62;
        state.slice144 = state.slice147 ^ state.slice144;
        state.slice41 = state.slice144 ^ state.slice41;
        // slice33 & slice41 is stored in slice144, slice147, slice154, slice119 and slice66, and
        // slice33 & ~slice41 in slice143. Each copy can then be modified later without affecting
        // the others.
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 & ~state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        state.slice106 = state.slice33 & ~state.slice41;
        // slice41 ^ (slice33 & ~slice41) equals slice33 | slice41. For example, slice33 = 1 with
        // slice41 = 0 gives 0 ^ 1 = 1. The result is masked by ~slice3 once slice3 changes.
        state.slice106 = state.slice41 ^ state.slice106;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        // slice120 is widened by slice62 and XORed with slice92 to complete slice79. After masking
        // by ~slice46 and an XOR with slice159, slice79 is folded into slice61, and slice79 then
        // becomes slice61 ^ slice31.
        state.slice120 = state.slice62 | state.slice120;
        state.slice120 = state.slice92 ^ state.slice120;
        state.slice79 = state.slice120 ^ state.slice79;
        state.slice79 = state.slice79 & ~state.slice46;
        state.slice79 = state.slice159 ^ state.slice79;
        state.slice61 = state.slice79 ^ state.slice61;
        state.slice79 = state.slice61 ^ state.slice31;
        // slice121 (slice0 & slice30) runs through slice62, slice164, slice38, slice96, slice46
        // and slice117, and ends XORed with slice59. It is not assigned again and serves as a gate
        // in the slice43 run near the end.
        state.slice121 = state.slice62 | state.slice121;
        state.slice121 = state.slice164 ^ state.slice121;
        state.slice121 = state.slice38 & ~state.slice121;
        state.slice121 = state.slice96 ^ state.slice121;
        state.slice121 = state.slice46 | state.slice121;
        state.slice121 = state.slice117 ^ state.slice121;
        state.slice121 = state.slice121 ^ state.slice59;
        // slice118 from the slice37 gating is widened by slice59, XORed with slice75 and folded
        // into slice52.
        state.slice118 = state.slice118 | state.slice59;
        state.slice118 = state.slice75 ^ state.slice118;
        state.slice52 = state.slice118 ^ state.slice52;
        // slice118 = slice52 ^ (slice36 & ~(slice28 | slice52)). Where slice52 is 1 the masked
        // part is 0 and the result is 1. Where slice52 is 0 the result is slice36 & ~slice28.
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 = state.slice36 & ~state.slice118;
        state.slice118 = state.slice52 ^ state.slice118;
        // slice75 = slice52 & ~slice28, so slice117 = slice52 & ~slice75 is slice52 & slice28. For
        // slice52 = 1 and slice28 = 1, slice75 = 0 and slice117 = 1.
        state.slice75 = state.slice52 & ~state.slice28;
        state.slice117 = state.slice52 & ~state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        // slice164 = slice75 ^ (slice36 & slice75), which is slice75 & ~slice36. slice159 keeps
        // the plain AND.
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 = state.slice75 ^ state.slice164;
        // slice152 is XORed with slice75, masked by ~slice44, XORed with the entry slice123 and
        // gated by slice6. It then takes slice129 (also XORed with slice75) and ~slice60. It waits
        // until it is folded into slice17 much later.
        state.slice152 = state.slice75 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice44;
        state.slice152 = state.slice123 ^ state.slice152;
        state.slice152 = state.slice6 & state.slice152;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 = state.slice75 ^ state.slice129;
        state.slice152 = state.slice129 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice60;
        // slice129 is recycled as slice36 & ~slice52 only after its XORed value was consumed by
        // slice152.
        state.slice129 = state.slice36 & ~state.slice52;
        // These three steps choose per bit between slice52 and the entry slice102. Where slice44
        // is 1 the masked part is 0 and the result is slice52. Where slice44 is 0 the result is
        // slice52 ^ slice52 ^ slice102 = slice102.
        state.slice102 = state.slice52 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice44;
        state.slice102 = state.slice52 ^ state.slice102;
        state.slice102 = state.slice6 & state.slice102;
        state.slice102 = state.slice118 ^ state.slice102;
        state.slice102 = state.slice60 | state.slice102;
        // slice118 is rebuilt from slice52 & ~slice44 and slice164, gated by slice6, XORed with
        // the entry slice112 and widened by slice60. slice112 is reused right after.
        state.slice118 = state.slice52 & ~state.slice44;
        state.slice118 = state.slice164 ^ state.slice118;
        state.slice118 = state.slice6 & state.slice118;
        state.slice118 = state.slice112 ^ state.slice118;
        state.slice118 = state.slice60 | state.slice118;
        // slice112 = slice28 & ~slice52 feeds slice120, slice159 and slice92. It is then turned
        // into slice6 & ~(((slice36 & slice112) ^ slice28) & slice44).
        state.slice112 = state.slice28 & ~state.slice52;
        state.slice120 = state.slice36 & ~state.slice112;
        state.slice120 = state.slice52 ^ state.slice120;
        state.slice120 = state.slice44 | state.slice120;
        state.slice120 = state.slice159 ^ state.slice120;
        state.slice120 = state.slice6 & state.slice120;
        state.slice159 = state.slice36 & ~state.slice112;
        state.slice159 = state.slice159 & ~state.slice44;
        state.slice92 = state.slice112 & ~state.slice44;
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 = state.slice28 ^ state.slice112;
        state.slice112 = state.slice112 & state.slice44;
        state.slice112 = state.slice6 & ~state.slice112;
        // slice81 = slice28 & slice52 yields slice135 through slice36, ~slice44, slice164 and
        // slice6. slice81 itself is then XORed with slice36, masked by slice44, XORed with the
        // entry slice123 and gated by slice6.
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 = state.slice52 ^ state.slice135;
        state.slice135 = state.slice135 & ~state.slice44;
        state.slice135 = state.slice164 ^ state.slice135;
        state.slice135 = state.slice6 & ~state.slice135;
        state.slice81 = state.slice81 ^ state.slice36;
        state.slice81 = state.slice81 & state.slice44;
        state.slice81 = state.slice123 ^ state.slice81;
        state.slice81 = state.slice6 & state.slice81;
        // slice123 is overwritten with slice28 ^ slice52 only after slice152 and slice81 have read
        // its entry value. Moving this step earlier would change both.
        state.slice123 = state.slice28 ^ state.slice52;
        state.slice164 = state.slice36 & ~state.slice123;
        state.slice164 = state.slice117 ^ state.slice164;
        state.slice96 = state.slice164 ^ state.slice96;
        state.slice81 = state.slice96 ^ state.slice81;
        // slice96 = slice123 ^ slice36, and slice164 = that ^ slice44. Both lead through slice112
        // and slice102 into slice3.
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 = state.slice164 ^ state.slice112;
        state.slice102 = state.slice112 ^ state.slice102;
        state.slice3 = state.slice102 ^ state.slice3;
        // As soon as slice3 changes, slice106 (slice33 | slice41) is masked by ~slice3 and
        // slice102 is recycled as slice3 & slice33.
        state.slice106 = state.slice106 & ~state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        // slice129 (slice36 & ~slice52) is XORed with slice123 and chained through slice159,
        // slice135 and slice118 into slice5.
        state.slice129 = state.slice123 ^ state.slice129;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice135 = state.slice159 ^ state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        state.slice5 = state.slice118 ^ state.slice5;
        // The new slice5 and slice51 give XOR, OR, slice5 & ~slice51 (stored twice, in slice159
        // and slice129), AND, and slice51 & ~slice5. For slice5 = 1 and slice51 = 1 these are 0,
        // 1, 0, 0, 1, 0.
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 & ~state.slice51;
        state.slice129 = state.slice5 & ~state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 & ~state.slice112;
        // (slice36 & slice123) ^ slice75 joins slice92. slice92 ^ (slice6 & slice92) equals
        // slice92 & ~slice6, which is widened by slice60, XORed with slice81 and folded into
        // slice23.
        state.slice117 = state.slice36 & state.slice123;
        state.slice117 = state.slice75 ^ state.slice117;
        state.slice92 = state.slice117 ^ state.slice92;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 = state.slice92 ^ state.slice117;
        state.slice117 = state.slice60 | state.slice117;
        state.slice117 = state.slice81 ^ state.slice117;
        state.slice23 = state.slice117 ^ state.slice23;
        // slice79, still slice61 ^ slice31, is masked by ~slice23 right after slice23 changes.
        state.slice79 = state.slice79 & ~state.slice23;
        // slice123 ^ (slice36 & ~slice123) equals slice123 | slice36. Widened by slice44, XORed
        // with slice96 and chained through slice120 and slice152, it is folded into slice17.
        state.slice117 = state.slice36 & ~state.slice123;
        state.slice117 = state.slice123 ^ state.slice117;
        state.slice117 = state.slice44 | state.slice117;
        state.slice117 = state.slice96 ^ state.slice117;
        state.slice120 = state.slice117 ^ state.slice120;
        state.slice152 = state.slice120 ^ state.slice152;
        state.slice17 = state.slice152 ^ state.slice17;
        // slice127 is gated by slice37 and XORed with slice82, then with the slice125 from the
        // gating run, and the result is folded into slice4.
        state.slice127 = state.slice37 & ~state.slice127;
        state.slice127 = state.slice82 ^ state.slice127;
        state.slice125 = state.slice127 ^ state.slice125;
        state.slice4 = state.slice125 ^ state.slice4;
        // With slice4 updated, this block combines it with slice26, slice42, slice58 and slice12.
        // slice149 is built from slice4 | slice149, the entry slice153 and slice12 & ~ before
        // slice153 is reused.
        state.slice149 = state.slice4 | state.slice149;
        state.slice149 = state.slice153 ^ state.slice149;
        state.slice149 = state.slice12 & ~state.slice149;
        // slice153 = slice26 & slice4, so slice125 = slice4 & ~slice153 is slice4 & ~slice26.
        // slice4 = 1 gives 1 when slice26 = 0 and 0 when slice26 = 1.
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 & ~state.slice153;
        state.slice127 = state.slice42 | state.slice125;
        state.slice127 = state.slice153 ^ state.slice127;
        // slice82 and slice152 each take slice58 ORed with one of the new terms. slice73 still
        // holds slice42 | slice26 from before and takes slice125 by XOR.
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 = state.slice125 ^ state.slice73;
        state.slice125 = state.slice125 ^ state.slice42;
        // slice120 is first (slice42 | slice153) ^ slice4 and goes into slice99, which still held
        // slice26 & ~slice42 from the start of the method.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 = state.slice4 ^ state.slice120;
        state.slice99 = state.slice153 ^ state.slice99;
        state.slice99 = state.slice58 | state.slice99;
        state.slice99 = state.slice120 ^ state.slice99;
        // The OR is recomputed because slice120 was overwritten. (slice42 | slice153) ^ slice153
        // is slice42 & ~slice153, and it is then widened by slice58.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 = state.slice153 ^ state.slice120;
        state.slice120 = state.slice58 | state.slice120;
        // slice117 keeps one more copy of slice42 | slice153, which slice137 is XORed into a few
        // steps later.
        state.slice117 = state.slice42 | state.slice153;
        // slice96 reads the entry slice101 as slice101 & slice4 and is finished before slice101 is
        // overwritten with slice101 & ~slice4.
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 = state.slice158 ^ state.slice96;
        state.slice96 = state.slice12 & ~state.slice96;
        // slice123 = slice4 & ~slice42 stays unchanged until it is XORed into slice137 further
        // down.
        state.slice123 = state.slice4 & ~state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 = state.slice125 ^ state.slice81;
        state.slice101 = state.slice101 & ~state.slice4;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice149 = state.slice101 ^ state.slice149;
        // slice158, slice103, slice134 and slice98 each combine their entry value with slice4 or
        // ~slice4 and a partner. The partners slice116, slice146 and slice137 are recycled only
        // after they have been read.
        state.slice158 = state.slice4 | state.slice158;
        state.slice158 = state.slice116 ^ state.slice158;
        state.slice116 = state.slice26 & ~state.slice4;
        state.slice103 = state.slice4 | state.slice103;
        state.slice103 = state.slice146 ^ state.slice103;
        state.slice96 = state.slice103 ^ state.slice96;
        state.slice134 = state.slice134 & state.slice4;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice137 = slice26 ^ slice4 is the base for slice117, slice103 and slice101 in the next
        // steps.
        state.slice137 = state.slice26 ^ state.slice4;
        state.slice117 = state.slice137 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice58;
        state.slice103 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 = state.slice116 ^ state.slice101;
        state.slice72 = state.slice101 ^ state.slice72;
        state.slice101 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice26 ^ state.slice101;
        // slice98 goes through slice146, slice12 and slice158 and is then used twice. (slice58 &
        // ~slice98) ^ slice149 goes into slice63, and (slice98 & ~slice58) ^ slice149 goes into
        // slice53.
        state.slice98 = state.slice98 & ~state.slice4;
        state.slice98 = state.slice146 ^ state.slice98;
        state.slice98 = state.slice12 & state.slice98;
        state.slice98 = state.slice158 ^ state.slice98;
        state.slice158 = state.slice58 & ~state.slice98;
        state.slice158 = state.slice149 ^ state.slice158;
        state.slice63 = state.slice158 ^ state.slice63;
        state.slice98 = state.slice98 & ~state.slice58;
        state.slice98 = state.slice149 ^ state.slice98;
        state.slice53 = state.slice98 ^ state.slice53;
        // Copies of slice53 | slice29 go to slice98, slice149 and slice158. slice158 becomes
        // slice53 & ~slice29 through the XOR with slice29, and slice146 = slice29 ^ slice53.
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 = state.slice29 ^ state.slice158;
        state.slice146 = state.slice29 ^ state.slice53;
        // slice100 = (((slice100 & ~slice4) ^ slice162) & slice12) ^ slice134. slice58 | slice100,
        // XORed with slice96, is folded into slice35.
        state.slice100 = state.slice100 & ~state.slice4;
        state.slice100 = state.slice162 ^ state.slice100;
        state.slice100 = state.slice12 & state.slice100;
        state.slice100 = state.slice134 ^ state.slice100;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 = state.slice96 ^ state.slice134;
        state.slice35 = state.slice134 ^ state.slice35;
        // slice134 = slice3 & ~slice35, so slice162 = slice3 & ~slice134 equals slice3 & slice35,
        // the same value stored in slice116. For example, slice3 = 1 and slice35 = 1 give slice134
        // = 0 and slice162 = 1.
        state.slice134 = state.slice3 & ~state.slice35;
        state.slice162 = state.slice3 & ~state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        // slice125 = slice35 & ~slice3, so slice92 = slice3 | slice125 equals slice3 | slice35,
        // the same value as slice163. slice75 and slice108 both get slice125 & slice11.
        state.slice125 = state.slice35 & ~state.slice3;
        state.slice92 = state.slice3 | state.slice125;
        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        // slice87 and slice126 both get slice11 & ~slice163, and slice161 gets slice163 & slice11.
        state.slice87 = state.slice11 & ~state.slice163;
        state.slice126 = state.slice11 & ~state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        // This time slice100 is masked by slice58 and XORed with slice96 before being folded into
        // slice49. The same field is then reused for a run of slice4/slice42/slice26 terms.
        state.slice100 = state.slice100 & state.slice58;
        state.slice100 = state.slice96 ^ state.slice100;
        state.slice49 = state.slice100 ^ state.slice49;
        // (slice4 & ~slice42) ^ slice137 finishes slice120, after which slice100 is reset to
        // slice4 & ~slice26.
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice120 = state.slice100 ^ state.slice120;
        state.slice100 = state.slice4 & ~state.slice26;
        // slice100 & ~slice42 is computed three times. slice96 XORs in slice153. slice155 XORs in
        // slice100, which gives slice100 & slice42. slice100 itself XORs in slice137 and goes into
        // slice82.
        state.slice96 = state.slice100 & ~state.slice42;
        state.slice96 = state.slice153 ^ state.slice96;
        state.slice155 = state.slice100 & ~state.slice42;
        state.slice155 = state.slice100 ^ state.slice155;
        state.slice117 = state.slice155 ^ state.slice117;
        state.slice100 = state.slice100 & ~state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice82 = state.slice100 ^ state.slice82;
        // slice100 is rebuilt as ((slice4 & ~slice42) ^ slice153) & ~slice58 and then XORed with
        // the new slice153 = slice4 | slice26. The order matters because slice153 changes between
        // the two reads.
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 = state.slice153 ^ state.slice100;
        state.slice100 = state.slice100 & ~state.slice58;
        state.slice153 = state.slice4 | state.slice26;
        state.slice100 = state.slice153 ^ state.slice100;
        // slice153 ^ (slice153 & ~slice42) equals slice153 & slice42. Masked by slice58 and XORed
        // with slice123 (slice4 & ~slice42), it gives slice137.
        state.slice137 = state.slice153 & ~state.slice42;
        state.slice137 = state.slice153 ^ state.slice137;
        state.slice137 = state.slice58 & state.slice137;
        state.slice137 = state.slice123 ^ state.slice137;
        // (slice42 | slice153) ^ slice153 equals slice42 & ~slice153. This slice123 feeds
        // slice155, slice152, slice127 and slice132.
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 = state.slice153 ^ state.slice123;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 = state.slice127 ^ state.slice155;
        state.slice152 = state.slice123 ^ state.slice152;
        state.slice127 = state.slice123 & state.slice58;
        // Since slice153 is slice4 | slice26, slice153 & ~slice4 is slice26 & ~slice4. For slice26
        // = 1 and slice4 = 0 it is 1.
        state.slice132 = state.slice153 & ~state.slice4;
        state.slice85 = state.slice132 ^ state.slice85;
        state.slice127 = state.slice132 ^ state.slice127;
        state.slice132 = state.slice58 | state.slice132;
        state.slice132 = state.slice123 ^ state.slice132;
        // slice103 = (slice58 | (slice153 ^ slice103)) ^ slice73, where slice103 still holds
        // slice137 & ~slice42 from when slice137 was slice26 ^ slice4.
        state.slice103 = state.slice153 ^ state.slice103;
        state.slice103 = state.slice58 | state.slice103;
        state.slice103 = state.slice73 ^ state.slice103;
        // slice93 is gated by slice37 and XORed with slice88, then with the slice74 from the
        // gating run, and the result is folded into slice2.
        state.slice93 = state.slice37 & ~state.slice93;
        state.slice93 = state.slice88 ^ state.slice93;
        state.slice74 = state.slice93 ^ state.slice74;
        state.slice2 = state.slice74 ^ state.slice2;
        // slice2 ^ (slice26 & ~slice2) equals slice2 | slice26. slice2 = 0 with slice26 = 1 gives
        // 0 ^ 1 = 1, and slice2 = 1 gives 1 whatever slice26 is.
        state.slice74 = state.slice26 & ~state.slice2;
        state.slice74 = state.slice2 ^ state.slice74;
        // From here slice2 is combined with slice40, slice24, slice32 and slice10. slice88 =
        // slice2 ^ slice40 is read once, by slice69, before it is recycled as slice24 ^ slice2.
        state.slice93 = state.slice2 & ~state.slice40;
        state.slice88 = state.slice2 ^ state.slice40;
        // slice73 = slice2 & ~slice24 gives slice153 through ~slice40, and it is XORed into
        // slice122 (slice40 | slice24) before slice32 & ~ is applied.
        state.slice73 = state.slice2 & ~state.slice24;
        state.slice153 = state.slice73 & ~state.slice40;
        state.slice122 = state.slice73 ^ state.slice122;
        state.slice122 = state.slice32 & ~state.slice122;
        // slice73 is recycled as slice2 & ~slice10 once slice153 and slice122 have read it.
        state.slice73 = state.slice2 & ~state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        // slice138 = slice24 & slice2, so slice150 = slice2 & ~slice138 equals slice2 & ~slice24,
        // the value slice73 held before its reuse.
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 & ~state.slice40;
        state.slice153 = state.slice138 ^ state.slice153;
        state.slice153 = state.slice32 | state.slice153;
        state.slice123 = state.slice138 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice32;
        state.slice150 = state.slice2 & ~state.slice138;
        // slice111 = slice40 | slice150 gives both slice110 = slice111 & ~slice32 and the widened
        // slice111 | slice32.
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 & ~state.slice32;
        state.slice111 = state.slice111 | state.slice32;
        state.slice93 = state.slice150 ^ state.slice93;
        state.slice107 = state.slice138 & ~state.slice32;
        state.slice78 = state.slice2 & ~state.slice32;
        // slice114 = slice24 & ~slice2 gets two AND-NOT copies with slice40, in slice115 and
        // slice131, which are then changed separately.
        state.slice114 = state.slice24 & ~state.slice2;
        state.slice115 = state.slice114 & ~state.slice40;
        state.slice131 = state.slice114 & ~state.slice40;
        state.slice131 = state.slice2 ^ state.slice131;
        state.slice131 = state.slice32 & state.slice131;
        state.slice131 = state.slice150 ^ state.slice131;
        state.slice95 = state.slice114 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice32;
        // slice114 becomes slice24 | slice2 after its earlier value was read. It is then widened
        // by slice40 and by slice32 in turn, with slice115, slice122 and slice107 reading it
        // between the widenings.
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 = state.slice114 ^ state.slice115;
        state.slice78 = state.slice115 ^ state.slice78;
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 = state.slice138 ^ state.slice115;
        state.slice115 = state.slice115 | state.slice32;
        state.slice115 = state.slice114 ^ state.slice115;
        state.slice114 = state.slice40 | state.slice114;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice114 = state.slice114 | state.slice32;
        // slice138 = slice2 & ~slice40 is used for slice69 and, after masking by slice32, for
        // slice13.
        state.slice138 = state.slice2 & ~state.slice40;
        state.slice69 = state.slice138 & ~state.slice32;
        state.slice69 = state.slice88 ^ state.slice69;
        // slice88 = slice24 ^ slice2. slice40 | slice88 is stored twice: once widened by slice32
        // into slice70, and once XORed with slice2 into slice145.
        state.slice88 = state.slice24 ^ state.slice2;
        state.slice70 = state.slice40 | state.slice88;
        state.slice70 = state.slice70 | state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 = state.slice2 ^ state.slice145;
        state.slice70 = state.slice145 ^ state.slice70;
        // slice13 still holds slice24 & ~slice40 and slice67 still holds slice40 | slice24, both
        // from the slice40 update, and each takes slice88 by XOR.
        state.slice13 = state.slice88 ^ state.slice13;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice13 = state.slice88 & ~state.slice40;
        state.slice13 = state.slice32 & state.slice13;
        state.slice13 = state.slice138 ^ state.slice13;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice95 = state.slice67 ^ state.slice95;
        state.slice89 = state.slice88 ^ state.slice89;
        state.slice153 = state.slice89 ^ state.slice153;
        // slice88 ^ slice40 is slice24 ^ slice2 ^ slice40, and it completes slice110.
        state.slice88 = state.slice88 ^ state.slice40;
        state.slice110 = state.slice88 ^ state.slice110;
        // slice113 becomes (slice113 & ~slice37) ^ slice133, and slice130 is masked by it before
        // slice140 is XORed in. (slice59 & slice130) ^ slice18 is then folded into slice34.
        state.slice113 = state.slice113 & ~state.slice37;
        state.slice113 = state.slice133 ^ state.slice113;
        state.slice130 = state.slice113 & ~state.slice130;
        state.slice130 = state.slice140 ^ state.slice130;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice34 = state.slice140 ^ state.slice34;
        // The new slice34 completes slice103, and slice132 (gated by slice50) from the slice4
        // block. It then starts a run over slice34, slice2, slice26, slice10, slice86 and
        // slice105.
        state.slice103 = state.slice34 | state.slice103;
        state.slice103 = state.slice85 ^ state.slice103;
        state.slice132 = state.slice132 & ~state.slice34;
        state.slice132 = state.slice127 ^ state.slice132;
        state.slice132 = state.slice50 & ~state.slice132;
        state.slice127 = state.slice26 & state.slice34;
        state.slice85 = state.slice127 & ~state.slice10;
        state.slice140 = state.slice34 | state.slice2;
        // slice140 = slice34 | slice2, so slice133 = slice140 & ~slice2 is slice34 & ~slice2.
        // slice26 & ~slice133 is then stored in slice88, slice89 and slice133 itself, and slice133
        // is overwritten last so the first two still read the original value.
        state.slice113 = state.slice140 | state.slice10;
        state.slice133 = state.slice140 & ~state.slice2;
        state.slice88 = state.slice26 & ~state.slice133;
        state.slice89 = state.slice26 & ~state.slice133;
        state.slice133 = state.slice26 & ~state.slice133;
        state.slice133 = state.slice2 ^ state.slice133;
        state.slice133 = state.slice133 & ~state.slice10;
        state.slice67 = state.slice26 & ~state.slice140;
        state.slice67 = state.slice10 | state.slice67;
        // slice138 = slice2 & slice34, so slice157 = slice2 & ~slice138 is slice2 & ~slice34.
        // slice71 = slice138 ^ (slice26 & slice138) is slice138 & ~slice26.
        state.slice138 = state.slice2 & state.slice34;
        state.slice89 = state.slice138 ^ state.slice89;
        state.slice145 = state.slice89 & ~state.slice10;
        state.slice157 = state.slice2 & ~state.slice138;
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice113 = state.slice71 ^ state.slice113;
        // slice152 from the slice4 block is masked by ~slice34, XORed with slice81, gated by
        // slice50 & ~ and XORed with slice103. The result is folded into slice47, and slice152 is
        // then recycled as slice47 & slice65.
        state.slice152 = state.slice152 & ~state.slice34;
        state.slice152 = state.slice81 ^ state.slice152;
        state.slice152 = state.slice50 & ~state.slice152;
        state.slice152 = state.slice103 ^ state.slice152;
        state.slice47 = state.slice152 ^ state.slice47;
        state.slice152 = state.slice47 & state.slice65;
        // slice101 from the slice4 block is masked by ~slice34, XORed with slice137 and gated by
        // slice50 & ~. It then waits for slice96 to be XORed in.
        state.slice101 = state.slice101 & ~state.slice34;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice101 = state.slice50 & ~state.slice101;
        // slice137 = slice34 & ~slice2, the value slice133 first held, is reused by slice103,
        // slice113 and slice73. slice86 gates several of the resulting terms, and slice105 masks
        // or widens others.
        state.slice137 = state.slice34 & ~state.slice2;
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 = state.slice138 ^ state.slice103;
        state.slice85 = state.slice103 ^ state.slice85;
        state.slice85 = state.slice86 & state.slice85;
        state.slice85 = state.slice113 ^ state.slice85;
        state.slice85 = state.slice85 & ~state.slice105;
        state.slice103 = state.slice86 & state.slice103;
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 = state.slice140 ^ state.slice113;
        state.slice113 = state.slice113 | state.slice10;
        state.slice113 = state.slice74 ^ state.slice113;
        state.slice113 = state.slice86 & ~state.slice113;
        // slice96 is widened by slice34, XORed with slice120 and joined with slice101 into
        // slice21.
        state.slice96 = state.slice34 | state.slice96;
        state.slice96 = state.slice120 ^ state.slice96;
        state.slice101 = state.slice96 ^ state.slice101;
        state.slice21 = state.slice101 ^ state.slice21;
        // slice101 = slice5 ^ slice21, and slice29 & ~ of it is stored in both slice96 and
        // slice101. slice120 = slice5 ^ (slice21 & ~slice5) is slice5 | slice21.
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 & ~state.slice101;
        state.slice101 = state.slice29 & ~state.slice101;
        state.slice120 = state.slice21 & ~state.slice5;
        state.slice120 = state.slice5 ^ state.slice120;
        // slice26 & ~slice34 is computed twice because slice74 is overwritten in between. The
        // first copy leads to slice145, and the second to slice74 gated by slice86.
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice145 = state.slice74 ^ state.slice145;
        state.slice145 = state.slice86 & ~state.slice145;
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 = state.slice2 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice10;
        state.slice74 = state.slice89 ^ state.slice74;
        state.slice74 = state.slice86 & state.slice74;
        // slice89 = slice2 & ~slice34 and slice140 = slice89 ^ slice26 feed slice138, slice81 and
        // slice127. slice89 is later overwritten with slice34 ^ slice2.
        state.slice89 = state.slice2 & ~state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 = state.slice34 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice86 & state.slice81;
        state.slice127 = state.slice140 & ~state.slice10;
        state.slice73 = state.slice140 ^ state.slice73;
        state.slice74 = state.slice73 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice105;
        state.slice89 = state.slice26 & state.slice89;
        state.slice138 = state.slice89 ^ state.slice138;
        state.slice138 = state.slice86 & state.slice138;
        // slice89 = slice34 ^ slice2 drives the final terms of this run. slice127 becomes slice89
        // ^ slice10 only after its earlier value went into slice81.
        state.slice89 = state.slice34 ^ state.slice2;
        state.slice73 = state.slice26 & ~state.slice89;
        state.slice73 = state.slice137 ^ state.slice73;
        state.slice73 = state.slice10 & state.slice73;
        state.slice73 = state.slice71 ^ state.slice73;
        state.slice73 = state.slice86 & ~state.slice73;
        state.slice127 = state.slice89 ^ state.slice127;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice81 | state.slice105;
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 = state.slice127 ^ state.slice145;
        // slice74 and slice145 combine into the value folded into slice39. That opens a run over
        // slice39, slice31, slice47, slice61, slice63 and slice23.
        state.slice74 = state.slice145 ^ state.slice74;
        state.slice39 = state.slice74 ^ state.slice39;
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 = state.slice74 & ~state.slice47;
        state.slice145 = state.slice31 & ~state.slice39;
        state.slice152 = state.slice145 ^ state.slice152;
        state.slice152 = state.slice63 & ~state.slice152;
        // slice39 | slice31 is XORed with slice65, and its AND with slice47 is copied into both
        // slice127 and slice145. Each copy is extended differently below.
        state.slice145 = state.slice39 | state.slice31;
        state.slice145 = state.slice65 ^ state.slice145;
        state.slice127 = state.slice145 & state.slice47;
        state.slice145 = state.slice145 & state.slice47;
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 = state.slice151 ^ state.slice71;
        state.slice137 = state.slice47 & ~state.slice71;
        state.slice136 = state.slice39 | state.slice136;
        state.slice136 = state.slice31 ^ state.slice136;
        // slice61 ^ (slice61 & ~slice39) equals slice61 & slice39. slice61 = 1 with slice39 = 0
        // gives 1 ^ 1 = 0, and with slice39 = 1 it gives 1 ^ 0 = 1.
        state.slice128 = state.slice61 & ~state.slice39;
        state.slice128 = state.slice61 ^ state.slice128;
        state.slice160 = state.slice128 & ~state.slice31;
        state.slice94 = state.slice128 & ~state.slice23;
        state.slice68 = state.slice65 & ~state.slice39;
        state.slice68 = state.slice97 ^ state.slice68;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice63 & ~state.slice145;
        // (slice39 | slice61) ^ slice61 equals slice39 & ~slice61, and its AND with slice31 is
        // kept in both slice76 and slice68.
        state.slice68 = state.slice39 | state.slice61;
        state.slice68 = state.slice61 ^ state.slice68;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 = state.slice68 & state.slice31;
        // slice64 = slice39 | slice141 leads through slice80 into slice152 and into slice127.
        // slice141 itself is then rewritten as (slice39 | slice141) ^ slice65.
        state.slice64 = state.slice39 | state.slice141;
        state.slice80 = state.slice47 | state.slice64;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice152 = state.slice80 ^ state.slice152;
        state.slice127 = state.slice64 ^ state.slice127;
        state.slice127 = state.slice63 & ~state.slice127;
        state.slice141 = state.slice39 | state.slice141;
        state.slice141 = state.slice65 ^ state.slice141;
        state.slice137 = state.slice141 ^ state.slice137;
        // slice64 is rebuilt from (slice31 & ~slice39) ^ slice142, masked by ~slice47, XORed with
        // slice141 and gated by slice63.
        state.slice64 = state.slice31 & ~state.slice39;
        state.slice64 = state.slice142 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice47;
        state.slice64 = state.slice141 ^ state.slice64;
        state.slice64 = state.slice63 & state.slice64;
        // slice80 = (slice77 & ~slice39) ^ slice55 completes slice74 and then slice145, after
        // which slice74 is reset to slice77 & ~slice39.
        state.slice80 = state.slice77 & ~state.slice39;
        state.slice80 = state.slice55 ^ state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;
        state.slice145 = state.slice74 ^ state.slice145;
        state.slice74 = state.slice77 & ~state.slice39;
        // slice71 becomes slice23 | (slice31 & ~(slice39 | slice61)).
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 & ~state.slice71;
        state.slice71 = state.slice23 | state.slice71;
        // slice124 = slice39 | slice65 is read into slice56 before slice65 is changed by the XOR
        // with slice39 below.
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 = state.slice151 ^ state.slice56;
        state.slice56 = state.slice47 & ~state.slice56;
        state.slice56 = state.slice124 ^ state.slice56;
        state.slice64 = state.slice56 ^ state.slice64;
        // slice65 ^ slice39 is masked by slice47. slice56 is reset to (slice39 | slice97) ^
        // slice97 = slice39 & ~slice97, which then feeds slice65 and slice124.
        state.slice65 = state.slice65 ^ state.slice39;
        state.slice65 = state.slice65 & state.slice47;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 = state.slice97 ^ state.slice56;
        state.slice65 = state.slice56 ^ state.slice65;
        state.slice65 = state.slice63 & state.slice65;
        state.slice124 = state.slice56 & ~state.slice47;
        state.slice124 = state.slice141 ^ state.slice124;
        state.slice127 = state.slice124 ^ state.slice127;
        // slice77 becomes (slice77 & ~slice39) ^ slice151, and slice47 & ~ of it, XORed with
        // slice136, rebuilds slice151. A few steps later slice151 is reset to slice61 ^ slice39
        // for slice160 and slice142.
        state.slice77 = state.slice77 & ~state.slice39;
        state.slice77 = state.slice151 ^ state.slice77;
        state.slice151 = state.slice47 & ~state.slice77;
        state.slice151 = state.slice136 ^ state.slice151;
        // slice136 = (slice47 & ~(slice39 | slice55)) ^ slice80 is added into slice65, and
        // slice136 is then reset to slice39 | slice61.
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 & ~state.slice136;
        state.slice136 = state.slice80 ^ state.slice136;
        state.slice65 = state.slice136 ^ state.slice65;
        state.slice136 = state.slice39 | state.slice61;
        state.slice80 = state.slice47 & ~state.slice39;
        state.slice80 = state.slice74 ^ state.slice80;
        state.slice80 = state.slice63 & ~state.slice80;
        state.slice80 = state.slice151 ^ state.slice80;
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 = state.slice151 ^ state.slice160;
        state.slice160 = state.slice23 | state.slice160;
        // slice97 still holds slice31 & ~slice55. It is XORed with slice39, masked by slice47,
        // XORed with slice56, gated by slice63 & ~ and XORed with slice137.
        state.slice97 = state.slice97 ^ state.slice39;
        state.slice97 = state.slice97 & state.slice47;
        state.slice97 = state.slice56 ^ state.slice97;
        state.slice97 = state.slice63 & ~state.slice97;
        state.slice97 = state.slice137 ^ state.slice97;
        // slice137 and slice142 are rebuilt from slice142 (slice55 & ~slice31) and slice39.
        // slice142 ends as slice23 | ((slice31 | (slice61 & ~slice39)) ^ slice151).
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 & ~state.slice137;
        state.slice137 = state.slice77 ^ state.slice137;
        state.slice137 = state.slice63 & state.slice137;
        state.slice142 = state.slice142 & ~state.slice39;
        state.slice142 = state.slice31 ^ state.slice142;
        state.slice142 = state.slice47 & ~state.slice142;
        state.slice137 = state.slice142 ^ state.slice137;
        state.slice142 = state.slice61 & ~state.slice39;
        state.slice142 = state.slice31 | state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice142 = state.slice23 | state.slice142;
        // slice88 is the slice26 & ~slice133 copy from the slice34 run. Together with slice67 and
        // slice138 it is finished here and folded through slice81 into slice43.
        state.slice88 = state.slice89 ^ state.slice88;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice113 = state.slice67 ^ state.slice113;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 = state.slice140 ^ state.slice67;
        state.slice138 = state.slice67 ^ state.slice138;
        state.slice81 = state.slice138 ^ state.slice81;
        state.slice43 = state.slice81 ^ state.slice43;
        // The new slice43 opens a run over slice43, slice5, slice51, slice35, slice121, slice27
        // and slice86. slice81 and slice138 both start as slice135 & ~slice43, where slice135 is
        // still slice5 | slice51.
        state.slice81 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice159 ^ state.slice138;
        // slice121 enters many of the following terms as an AND gate. slice35 and slice27 gate the
        // results before they reach slice135, slice46, slice6 and slice20.
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 & ~state.slice43;
        state.slice140 = state.slice121 & state.slice140;
        state.slice88 = state.slice129 & ~state.slice43;
        state.slice88 = state.slice164 ^ state.slice88;
        state.slice88 = state.slice35 & ~state.slice88;
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 = state.slice51 ^ state.slice77;
        state.slice77 = state.slice121 & state.slice77;
        state.slice56 = state.slice5 & ~state.slice43;
        state.slice56 = state.slice51 ^ state.slice56;
        state.slice74 = state.slice5 & ~state.slice43;
        state.slice74 = state.slice135 ^ state.slice74;
        state.slice74 = state.slice121 & state.slice74;
        state.slice124 = state.slice5 & ~state.slice43;
        state.slice124 = state.slice159 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice74 = state.slice35 & ~state.slice74;
        // slice124 = slice43 | slice112, where slice112 is slice51 & slice5, and slice141 =
        // slice121 & ~slice124.
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 & ~state.slice124;
        // slice104 is rebuilt several times in this run, and each value is read before the next
        // overwrite. Here slice129 ^ slice43 feeds slice140.
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 = state.slice104 ^ state.slice140;
        state.slice104 = state.slice135 & ~state.slice43;
        state.slice104 = state.slice5 ^ state.slice104;
        state.slice104 = state.slice104 | state.slice121;
        state.slice104 = state.slice56 ^ state.slice104;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 = state.slice121 & state.slice139;
        state.slice139 = state.slice81 ^ state.slice139;
        state.slice139 = state.slice35 & ~state.slice139;
        state.slice139 = state.slice104 ^ state.slice139;
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 = state.slice121 & state.slice104;
        state.slice104 = state.slice138 ^ state.slice104;
        state.slice88 = state.slice104 ^ state.slice88;
        state.slice104 = state.slice5 & ~state.slice43;
        state.slice104 = state.slice118 ^ state.slice104;
        state.slice104 = state.slice121 & ~state.slice104;
        // slice129 still holds slice5 & ~slice51. It is masked by ~slice43 and XORed with slice135
        // before slice135 itself is rebuilt.
        state.slice129 = state.slice129 & ~state.slice43;
        state.slice129 = state.slice135 ^ state.slice129;
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 = state.slice112 ^ state.slice135;
        state.slice135 = state.slice135 | state.slice121;
        state.slice135 = state.slice124 ^ state.slice135;
        state.slice135 = state.slice35 & state.slice135;
        state.slice135 = state.slice140 ^ state.slice135;
        state.slice135 = state.slice27 & ~state.slice135;
        // (slice43 | slice159) ^ slice112 joins slice67. slice159 is then reset to slice164 ^
        // slice43, where slice164 is slice51 & ~slice5.
        state.slice159 = state.slice43 | state.slice159;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice67 = state.slice159 ^ state.slice67;
        state.slice159 = state.slice164 ^ state.slice43;
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 = state.slice56 ^ state.slice140;
        // slice56 = slice159 ^ slice121 completes slice74 and then slice135, which finally takes
        // slice86 by XOR.
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 = state.slice56 ^ state.slice74;
        state.slice135 = state.slice74 ^ state.slice135;
        state.slice135 = state.slice135 ^ state.slice86;
        state.slice159 = state.slice121 & ~state.slice159;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice159 = state.slice35 & state.slice159;
        state.slice159 = state.slice164 ^ state.slice159;
        state.slice159 = state.slice27 & ~state.slice159;
        // slice5 ^ (slice5 & ~slice43) equals slice5 & slice43. slice5 = 1 with slice43 = 1 gives
        // 1 ^ 0 = 1, and with slice43 = 0 it gives 1 ^ 1 = 0.
        state.slice164 = state.slice5 & ~state.slice43;
        state.slice164 = state.slice5 ^ state.slice164;
        state.slice104 = state.slice164 ^ state.slice104;
        state.slice104 = state.slice35 & ~state.slice104;
        state.slice104 = state.slice67 ^ state.slice104;
        state.slice159 = state.slice104 ^ state.slice159;
        state.slice46 = state.slice159 ^ state.slice46;
        // (slice43 | slice51) ^ slice112 leads through slice77, slice35, slice140, slice27 and
        // slice139 into slice6.
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice77 = state.slice159 ^ state.slice77;
        state.slice77 = state.slice35 & ~state.slice77;
        state.slice77 = state.slice140 ^ state.slice77;
        state.slice77 = state.slice77 & state.slice27;
        state.slice77 = state.slice139 ^ state.slice77;
        state.slice6 = state.slice77 ^ state.slice6;
        // slice77 is reset to slice43 | slice5 for slice141. slice118 then combines slice43,
        // slice35, slice141, slice27 and slice88 and is folded into slice20.
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice118 = state.slice118 & ~state.slice43;
        state.slice118 = state.slice35 & state.slice118;
        state.slice118 = state.slice141 ^ state.slice118;
        state.slice118 = state.slice27 & state.slice118;
        state.slice118 = state.slice88 ^ state.slice118;
        state.slice20 = state.slice118 ^ state.slice20;
        // slice89 still holds slice34 ^ slice2. Its AND with slice26 is XORed with slice157
        // (slice2 & ~slice34), joined with slice103, slice105 and slice113, and folded into
        // slice45.
        state.slice89 = state.slice26 & state.slice89;
        state.slice89 = state.slice157 ^ state.slice89;
        state.slice103 = state.slice89 ^ state.slice103;
        state.slice103 = state.slice105 | state.slice103;
        state.slice103 = state.slice113 ^ state.slice103;
        state.slice45 = state.slice103 ^ state.slice45;
        // slice113 = slice29 ^ (slice53 | slice45 | slice29) equals (slice53 | slice45) &
        // ~slice29. For example, slice53 = 1, slice45 = 0 and slice29 = 0 give 1.
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 = state.slice29 ^ state.slice113;
        // (slice53 | slice45) ^ slice45 equals slice53 & ~slice45, and slice157 gets slice45 &
        // ~slice53. These values, like the rest of the fields, are left in the state when the
        // method returns.
        state.slice89 = state.slice53 | state.slice45;
        state.slice89 = state.slice45 ^ state.slice89;
        state.slice157 = state.slice45 & ~state.slice53;
    }
}
