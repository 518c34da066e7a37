package app.device2

/** The operator (MCC+MNC code, name, country) a cell reading belongs to. */
class CellContext(val type: OperatorType) {
    enum class OperatorType { NETWORK, SIM }

    var operator: String = ""
        private set
    var operatorName: String = ""
        private set
    var countryCode: String = ""
        private set

    fun setOperator(value: String?) = apply { operator = value.orEmpty() }

    fun setOperatorName(value: String?) = apply { operatorName = value.orEmpty() }

    fun setCountryCode(value: String?) = apply { countryCode = value.orEmpty() }

    /** Mobile country code (first three digits of the operator code), or -1. */
    fun getMcc(): Int = operator.take(3).toIntOrNull() ?: -1

    /** Mobile network code (the digits after the country code), or -1. */
    fun getMnc(): Int = operator.drop(3).toIntOrNull() ?: -1
}
