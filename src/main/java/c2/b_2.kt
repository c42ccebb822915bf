package c2

/**
 * An on-device model made from its named weight tensors. [m] renames the names that a weights
 * file uses to the names the model looks up. The weights must hold the embedding and the three
 * dense layers, else construction throws.
 */
class b_2(weights: Map<String, a_2>) {

    @JvmField
    val weights: Map<String, a_2> = HashMap(weights)

    init {
        for (name in REQUIRED) {
            require(this.weights.containsKey(name)) { "Missing weight $name" }
        }
    }

    /** The weight tensor named [name], or null. */
    fun weight(name: String): a_2? = weights[name]

    companion object {
        /** Names in weights files to the names of the model's weights. */
        @JvmField
        val m: Map<String, String> = hashMapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias"
        )

        private val REQUIRED = listOf("embed.weight", "fc1.weight", "fc2.weight", "fc3.weight", "fc1.bias", "fc2.bias", "fc3.bias")
    }
}
