package com.alreto.intermedio.data.server.requests

/**
 * Body of the old service's social sign-up (IntermedioDbService.userSignUpOrGetAsync). Nothing
 * builds it, so it declares no fields.
 */
class UserSignUpOrGetRequest
