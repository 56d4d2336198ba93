/* Stand-in for Fotoapparat's LensPosition (io.fotoapparat.characteristic), not served by any registry. */
package io.fotoapparat.characteristic

enum class LensPosition { Front, Back }
