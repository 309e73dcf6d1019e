/*
 * Serializable promotion with two ids, five BaseCatalog classifications, monetary amounts, a rank
 * range, top-up limits and string dates.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

/**
 * No field has a default or is nullable, so every value must be supplied when a Promotion is
 * built.
 */
data class Promotion(val id: Long, val idSiiab: Long, val type: BaseCatalog, val region: BaseCatalog,
                     val state: BaseCatalog, val brand: BaseCatalog, val zone: BaseCatalog,
                     val finalAmount: Double, val amount: Double, val iva: Double,
                     val initialRank: Double, val endRank: Double, val percentage: Double,
                     val cardCost: Double, val minimumTopUp: Double, val maximumTopUp: Double,
                     val startDate: String, val endDate: String) : Serializable {
    override fun hashCode(): Int {
        // Folds all eighteen fields in declaration order as 31 * result + field, so the catalog
        // fields depend on BaseCatalog's own hashCode; for example, with id = 1 and idSiiab = 2
        // the value after this step is 31 * 1 + 2 = 33.
        var result = id.hashCode()
        result = 31 * result + idSiiab.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + zone.hashCode()
        result = 31 * result + finalAmount.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + iva.hashCode()
        result = 31 * result + initialRank.hashCode()
        result = 31 * result + endRank.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + cardCost.hashCode()
        result = 31 * result + minimumTopUp.hashCode()
        result = 31 * result + maximumTopUp.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }
}
