package com.example.data.remote.response

/**
 * Header of the customer-data reply. Callers read only the result beside it, so no field is mapped.
 */
class HeaderCustomerResponseR
