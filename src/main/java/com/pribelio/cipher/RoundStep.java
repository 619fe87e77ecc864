package com.pribelio.cipher;

/** One step that advances the CipherState it was built with; the arrays are not read. */
interface RoundStep {
    void transform(byte[] input, byte[] output);
}
