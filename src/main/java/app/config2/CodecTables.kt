package app.config2

/** The codec versions a signer decodes. */
internal val PayloadSigner.versions: List<Int>
    get() = entries().map { it.toInt() }

/** The signer under each of its codec versions. */
internal val PayloadSigner.codecs: Map<Int, PayloadSigner>
    get() = PayloadSigner.SignatureArrays.toSignatures(this).associate { (it.key as Int) to (it.value as PayloadSigner) }
