package com.jalrebex.uptaketoolkit.models
