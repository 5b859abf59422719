package com.brirator.core.common.util

import java.util.Locale
import kotlin.jvm.kotlin
import kotlin.reflect.KParameter
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.declaredMemberProperties

object ReflectUtil {

    /**
     * 创建继承了Any类的实例对象，如果obj没有提供默认无参构造函数，则此处将报错
     */
    fun <T : Any> createInstanceOfClass(className: String): T {
        val clazz = Class.forName(className)
        return clazz.kotlin.createInstance() as T
    }


    /**
     * 获取【object】的实例，即单例模式
     */
    fun <T : Any> getInstanceOfObject(className: String): T {
        val kClass = Class.forName(className).kotlin
        return kClass.objectInstance as T
    }


    /**
     * 获取clz内部Companion的实例
     * @param className 包含包名的全类名
     * @param filedName Companion中对应的字段名称
     * @param T 需要的实例的类型
     * @return 获取成功，则返回对应的实例，否则为null
     */
    private fun <T : Any> getCompanionObject(className: String, filedName: String = "instance") : T? {
        val kClass = Class.forName(className).kotlin
        kClass.nestedClasses.forEach {
            if (it.qualifiedName?.endsWith("$className.Companion") == true) {
                val companion = it.objectInstance
                //遍历Companion内部的字段名称
                it.declaredMemberProperties.forEach { prop ->
                    if (prop.name == filedName) {
                        // The first Companion property with that name supplies the result.
                        return prop.call(companion) as T
                    }
                }
            }
        }
        return null
    }


    /**
     * @param className 包含包名的全类名
     * @param filedName 需要的类实例对应的字段名称或者返回值方法名
     * @param T 需要的实例的类型
     * 功能：
     * 获取className对应类的实例对象：先调用【filedName】对应的get方法，失败则取Companion中的【filedName】对象，如果获取结果为null，则返回【object】实例
     */
    fun <T> getClassInstance(className : String, filedName: String = "instance") : T {
        //组装方法名
        val prefixName = filedName[0].uppercase(Locale.ROOT)
        val size = filedName.length
        val subFiledName = filedName.substring(1, size)
        // For example, "instance" becomes "getInstance"; an empty field name throws before the
        // try.
        val methodName = "get$prefixName$subFiledName"
        //反射方式获取
        val clazz = Class.forName(className)
        return try {
            //先从get方法中取值
            clazz.getDeclaredMethod(methodName).invoke(clazz)
        } catch (throwable : Throwable) {
            //再从companion里面取值，最后取【object】实例
            getCompanionObject<Any>(className, filedName) ?: getInstanceOfObject<Any>(className)
        } as T
    }


    /**
     * 功能：
     * 执行 【any:Any】对象的【methodName】方法
     * @param any 需要执行方法的对象
     * @param methodName 需要执行的方法的名称
     * @param args 方法中的参数
     * @return 执行方法的返回值
     * 注意：
     * 1、执行具有默认参数的执行，例如 fun test(msg : String, msg1 : String = "") 则此处args只需要提供 【msg】字段参数，如果需要提供默认参数，则此处需要提供【msg1】对应的值
     */
    fun runMethod(any: Any, methodName: String, args: Map<String, Any?>? = null): Any? {
        val params = args ?: emptyMap()
        val function = any::class.declaredFunctions.find {
            // The receiver counts as parameter 0. A function matches when the map holds at least its
            // parameters without a default and at most all of them; the first such overload wins.
            it.name == methodName && it.parameters.count { p -> !p.isOptional } - 1 <= params.size && params.size <= it.parameters.size - 1
        } ?: return null
        return if (function.parameters.size == 1) {
            function.call(any)
        } else {
            val argsMap = mutableMapOf<KParameter, Any?>()
            for (i in function.parameters.indices) {
                // Index 0 is the instance parameter of a member function, so it is bound to the
                // target object.
                if (i == 0) {
                    argsMap[function.parameters[i]] = any
                } else {
                    val key = function.parameters[i].name
                    if (params.containsKey(key)) {
                        argsMap[function.parameters[i]] = params[key]
                    } else if (!function.parameters[i].isOptional) {
                        // If a parameter without a default is missing from the map, the method is
                        // not called and null is returned. A missing one with a default keeps it.
                        return null
                    }
                }
            }
            function.callBy(argsMap)
        }
    }

}
