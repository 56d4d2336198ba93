/* Stand-in for Fotoapparat's UpdateConfiguration (io.fotoapparat.configuration), not served by any registry. */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

class UpdateConfiguration private constructor(val flashMode: (Iterable<Flash>.() -> Flash?)?) {

    /**
     * Only flash can be set here; Fotoapparat's builder also sets focus, resolution and more.
     */
    class Builder internal constructor() {
        private var flashMode: (Iterable<Flash>.() -> Flash?)? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?) = apply { flashMode = selector }
        fun build() = UpdateConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
