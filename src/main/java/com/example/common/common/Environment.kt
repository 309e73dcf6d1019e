package com.example.common.common

/**
 * Only three targets exist, so a when expression over this enum must cover all three.
 */
enum class Environment {
    DEV_ORACLE,             //-> Ambiente de DESARROLLO ORACLE
    QA_ORACLE,              //-> Ambiente de QA ORACLE
    PROD_ORACLE,            //-> Ambiente de PRODUCCION ORACLE
}
